package hu.peltafen.tablogreg.model.socket

import android.widget.TextView
import hu.peltafen.tablogreg.AppReset
import hu.peltafen.tablogreg.R
import hu.peltafen.tablogreg.StandIn
import hu.peltafen.tablogreg.model.error.Error
import hu.peltafen.tablogreg.model.helper.CompanyHelper
import hu.peltafen.tablogreg.model.helper.PreferenceHelper
import hu.peltafen.tablogreg.view.controller.ControllerActivity
import hu.peltafen.tablogreg.view.error.ErrorFragment
import hu.peltafen.tablogreg.view.splash.SplashActivity
import hu.peltafen.tablogreg.waitUntil
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The socket session of a registered kiosk as the controller opens it against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class SocketSessionTest {

    @get:Rule
    val reset = AppReset()

    private fun startRegistered(): ControllerActivity {
        PreferenceHelper.code = "KIOSK-1"
        PreferenceHelper.token = "old-token"
        return Robolectric.buildActivity(ControllerActivity::class.java).setup().get()
    }

    @Test
    fun tokensFromTheServerAreStored() {
        startRegistered()
        // The server hands out a new token on connect.
        waitUntil { PreferenceHelper.token != "old-token" }

        val sent = StandIn.emit("actualTokenForClient", "KIOSK-1").getJSONArray("sent")
        val token = sent.getJSONObject(0).getJSONArray("args").getString(0)
        waitUntil { PreferenceHelper.token == token }
    }

    private fun startConnected(): ControllerActivity {
        val activity = startRegistered()
        // The company handshake comes first: a company update after an error returns to the main
        // screen. The stand-in answers within milliseconds.
        waitUntil { CompanyHelper.hasCompanyData }
        Thread.sleep(500)
        return activity
    }

    /**
     * Builds a socketError event for KIOSK-1 with one argument, an object holding the server's
     * code and message.
     */
    private fun serverError(code: Int, message: String) =
        StandIn.emit("socketError", "KIOSK-1", JSONArray().put(JSONObject().put("code", code).put("message", message)))

    @Test
    fun serverErrorsOpenTheErrorScreen() {
        val activity = startConnected()
        serverError(3004, "Banned")
        waitUntil { activity.currentFragment is ErrorFragment }
        // The error screen receives its Error under "payload". Code 3004 maps to the ban text
        // whatever the server's message says, and the controller marks the error critical.
        val shown = activity.currentFragment!!.requireArguments().getParcelable<Error>("payload")
        assertEquals(Error("This device has been banned and will be logged out.", 3004), shown)
        assertTrue(activity.criticalError)
    }

    @Test
    fun missingTokenLogsOutThroughTheBanDialog() {
        val activity = startConnected()
        serverError(3001, "Missing token")
        // Code 3001 shows a dialog instead of the error screen, reusing the ban message.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("This device has been banned and will be logged out.", dialog.findViewById<TextView>(R.id.message)!!.text.toString())
        // Tapping the dialog's container logs out. The splash starts, code and token become empty
        // strings, the socket disconnects and the controller finishes.
        dialog.findViewById<android.view.View>(R.id.container)!!.performClick()
        assertEquals(SplashActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals("", PreferenceHelper.code)
        assertEquals("", PreferenceHelper.token)
        waitUntil { !SocketHelper.isConnected }
        assertTrue(activity.isFinishing)
    }
}
