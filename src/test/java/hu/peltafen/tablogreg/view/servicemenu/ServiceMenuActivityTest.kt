/*
 * Robolectric tests of reaching and using the service menu. openServiceMenu stores and connects
 * the socket under KIOSK-1, waits for the connection and a token, and only then builds
 * ServiceMenuActivity; connected() reads the codes the server side lists as connected. One test
 * shows that a tap after a gap restarts the count of quick taps on the main screen's service
 * button. A long enough run of taps then opens a dialog whose container starts the menu for result
 * with request code 1. The others check that the network toggle drops and restores the connection,
 * and that logout empties code and token, starts SplashActivity, finishes and disconnects.
 */
package hu.peltafen.tablogreg.view.servicemenu

import hu.peltafen.tablogreg.openMainScreen
import hu.peltafen.tablogreg.settle
import android.view.View
import hu.peltafen.tablogreg.AppReset
import hu.peltafen.tablogreg.R
import hu.peltafen.tablogreg.StandIn
import hu.peltafen.tablogreg.model.helper.PreferenceHelper
import hu.peltafen.tablogreg.model.socket.SocketHelper
import hu.peltafen.tablogreg.view.main.MainFragment2
import hu.peltafen.tablogreg.view.splash.SplashActivity
import hu.peltafen.tablogreg.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Connects KIOSK-1's socket as the controller does, then opens the service menu. */
fun openServiceMenu(): ServiceMenuActivity {
    // Stored first, and the connection is opened with the value read back from the preferences.
    PreferenceHelper.code = "KIOSK-1"
    SocketHelper.connect(PreferenceHelper.code)
    // The server hands out a token on connect; the printer is registered with it.
    waitUntil { SocketHelper.isConnected && PreferenceHelper.token.isNotEmpty() }
    return Robolectric.buildActivity(ServiceMenuActivity::class.java).setup().get()
}

/**
 * JSONArray.toString gives compact text, such as ["KIOSK-1"] for one code or [] for none, so tests
 * compare plain strings.
 */
private fun connected() = StandIn.state().getJSONArray("connected").toString()

@RunWith(RobolectricTestRunner::class)
class ServiceMenuActivityTest {

    @get:Rule
    val reset = AppReset()

    @Test
    fun quickTapsOnTheMainScreenOpenTheDialogWhoseActionOpensTheServiceMenu() {
        val activity = openMainScreen()
        val service = (activity.currentFragment as MainFragment2).binding!!.serviceAction
        // Taps more than 500 ms apart start the count again.
        repeat(10) { service.performClick() }
        // The pause of 600 is longer than the 500 ms gap, so the tap after it starts a new count
        // and opens nothing.
        settle(600)
        service.performClick()
        // getLatestDialog is null when no dialog was ever shown; the safe call with == true counts
        // that as not showing.
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)

        // With the tap above, ten taps count and the next one opens the dialog.
        repeat(10) { service.performClick() }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        ShadowDialog.getLatestDialog().findViewById<View>(R.id.container)!!.performClick()
        // The menu must be started for a result, with request code 1.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ServiceMenuActivity::class.java.name, started.intent.component!!.className)
        assertEquals(1, started.requestCode)
    }

    @Test
    fun networkToggleDisconnectsAndReconnects() {
        val activity = openServiceMenu()
        assertEquals("[\"KIOSK-1\"]", connected())

        activity.onAction(ServiceMenuViewModel.ServiceMenuAction.NETWORK_TOGGLE)
        // The wait needs both the client's flag and the server's list to agree, since either can
        // lag behind the toggle.
        waitUntil { !SocketHelper.isConnected && connected() == "[]" }

        activity.onAction(ServiceMenuViewModel.ServiceMenuAction.NETWORK_TOGGLE)
        waitUntil { SocketHelper.isConnected && connected() == "[\"KIOSK-1\"]" }
    }

    @Test
    fun logoutClearsTheStoredDataAndOpensTheSplash() {
        val activity = openServiceMenu()
        activity.binding.logoutAction.performClick()

        assertEquals("", PreferenceHelper.code)
        assertEquals("", PreferenceHelper.token)
        assertEquals(SplashActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
        // The disconnect may complete after the activity finishes, so it is waited for rather than
        // asserted at once.
        waitUntil { !SocketHelper.isConnected }
    }
}
