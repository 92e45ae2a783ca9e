/*
 * Tests the order of screens on the controller: an emergency that arrives while the company loader
 * runs waits for it and then replaces the main screen at once. A socket error received during the
 * emergency is only recorded in currentError, and the error screen shows it, with its code
 * unchanged, once the emergency ends.
 */
package hu.peltafen.tablogreg.view.controller

import hu.peltafen.tablogreg.startController
import hu.peltafen.tablogreg.awaitScreen
import hu.peltafen.tablogreg.awaitDownloads
import hu.peltafen.tablogreg.downloadsEnded
import hu.peltafen.tablogreg.AppReset
import hu.peltafen.tablogreg.StandIn
import hu.peltafen.tablogreg.model.socket.SocketHelper
import hu.peltafen.tablogreg.view.emergency.EmergencyFragment
import hu.peltafen.tablogreg.view.error.ErrorFragment
import hu.peltafen.tablogreg.view.loader.CompanyLoaderFragment
import hu.peltafen.tablogreg.waitUntil
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ControllerActivityTest {

    @get:Rule
    val reset = AppReset()

    @Test
    fun emergencyWaitsForTheLoaderAndHoldsErrorsBackUntilItsEnd() {
        val activity = startController("KIOSK-1")
        // The emergency is emitted only after the socket reports itself connected.
        waitUntil { SocketHelper.isConnected }
        StandIn.emit("emergencyActivateClient", "KIOSK-1")
        waitUntil { activity.emergencyTriggered }
        // The flag is already set while the loader is still shown, so the emergency must not
        // interrupt the loading.
        assertTrue(activity.currentFragment is CompanyLoaderFragment)
        // The main screen that the loader opens gives way to the emergency at once.
        activity.awaitDownloads()
        activity.awaitScreen(EmergencyFragment::class.java)
        // A download that ends later would send a company update, which leaves the error screen.
        waitUntil { downloadsEnded() }

        // The error event carries a list holding one error object, code 3003 with its message.
        StandIn.emit("socketError", "KIOSK-1", JSONArray().put(JSONObject().put("code", 3003).put("message", "Invalid token")))
        waitUntil { activity.currentError != null }
        // The error is recorded, but the emergency screen stays in front.
        assertTrue(activity.currentFragment is EmergencyFragment)

        StandIn.emit("emergencyDeactivateClient", "KIOSK-1")
        waitUntil { activity.currentFragment is ErrorFragment }
        // The error screen's view model holds the recorded error, so its code is still 3003.
        assertEquals(3003L, (activity.currentFragment as ErrorFragment).viewModel!!.error.value!!.code)
    }
}
