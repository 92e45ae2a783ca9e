/*
 * Tests the device registration screen: a code set in the view model and submitted with the
 * register button is answered asynchronously, and on success the code is stored, a token follows
 * and ControllerActivity is started with the LOADER payload. An empty or unknown code only shows a
 * dialog and stores no code, and an already stored token forwards to the controller during setup.
 */
package hu.peltafen.tablogreg.view.appreg

import hu.peltafen.tablogreg.dialogMessage
import android.content.Intent
import hu.peltafen.tablogreg.AppReset
import hu.peltafen.tablogreg.model.helper.PreferenceHelper
import hu.peltafen.tablogreg.view.controller.ControllerActivity
import hu.peltafen.tablogreg.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppRegActivityTest {

    @get:Rule
    val reset = AppReset()

    /**
     * Each call builds a new activity and clicks the button itself, so the code takes the same
     * path as a user's tap.
     */
    private fun register(code: String): AppRegActivity {
        val activity = Robolectric.buildActivity(AppRegActivity::class.java).setup().get()
        activity.viewModel.license.set(code)
        activity.binding.registerDeviceAction.performClick()
        return activity
    }

    @Test
    fun knownCodeIsActivatedAndOpensTheLoader() {
        val activity = register("KIOSK-1")
        var next: Intent? = null
        // The start happens asynchronously; the also block keeps the intent, because Robolectric's
        // nextStartedActivity removes it from the queue once it is read.
        waitUntil { shadowOf(activity).nextStartedActivity?.also { next = it } != null }

        assertEquals(ControllerActivity::class.java.name, next!!.component!!.className)
        assertEquals("LOADER", next!!.getStringExtra("payload"))
        assertEquals("KIOSK-1", PreferenceHelper.code)
        // The token is awaited on its own, as it may be stored after the controller has already
        // been started.
        waitUntil { PreferenceHelper.token.isNotEmpty() }
    }

    @Test
    fun emptyAndUnknownCodesShowTheirErrors() {
        register("")
        // The empty case is asserted without waiting, so its dialog must appear during the click
        // itself.
        assertEquals("Please enter the device code.", dialogMessage())

        register("NO-SUCH-KIOSK")
        waitUntil { dialogMessage() == "The device code is not valid." }
        // A refused code must leave no code in the preferences.
        assertEquals("", PreferenceHelper.code)
    }

    @Test
    fun storedTokenForwardsAtOnce() {
        // With a token already stored, setup alone must start the controller, without any click.
        PreferenceHelper.token = "token"
        val activity = Robolectric.buildActivity(AppRegActivity::class.java).setup().get()
        assertEquals(ControllerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
