/*
 * Robolectric tests of PermissionsActivity. The camera row starts red with forward disabled, and
 * its button requests exactly the camera permission. Once the permission is granted, a pause and
 * resume turn the row green and enable forward. The forward helper builds a fresh activity, taps
 * forward, expects it to finish and returns the class it started. The second test walks that
 * choice through the device's lock screen, the stored screenPinning flag and the stored token.
 */
package hu.peltafen.tablogreg.view.permissions

import android.Manifest
import android.app.KeyguardManager
import android.content.Context
import hu.peltafen.tablogreg.AppReset
import hu.peltafen.tablogreg.model.helper.PreferenceHelper
import hu.peltafen.tablogreg.view.appreg.AppRegActivity
import hu.peltafen.tablogreg.view.controller.ControllerActivity
import hu.peltafen.tablogreg.view.setup.SetupActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionsActivityTest {

    @get:Rule
    val reset = AppReset()

    /**
     * A getter, so each use asks Robolectric for the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun cameraRowShowsTheGrantAndRequestsIt() {
        val controller = Robolectric.buildActivity(PermissionsActivity::class.java).setup()
        val activity = controller.get()
        val red = activity.getColor(android.R.color.holo_red_light)
        assertEquals(red, activity.binding.cameraPermissionLabel.currentTextColor)
        assertFalse(activity.binding.forwardAction.isEnabled)

        activity.binding.cameraPermissionAction.performClick()
        // single() also fails if several permissions were requested in one call.
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).lastRequestedPermission.requestedPermissions.single())

        // The system dialog grants it and the screen resumes.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The new colours and button state are checked only after a pause and resume, as when the
        // system dialog closes.
        controller.pause().resume()
        assertEquals(activity.getColor(android.R.color.holo_green_light), activity.binding.cameraPermissionLabel.currentTextColor)
        assertTrue(activity.binding.forwardAction.isEnabled)
    }

    /**
     * A new activity per call, so each case reads the preferences and keyguard state set just
     * before it.
     */
    private fun forward(): String {
        val activity = Robolectric.buildActivity(PermissionsActivity::class.java).setup().get()
        activity.binding.forwardAction.performClick()
        assertTrue(activity.isFinishing)
        return shadowOf(activity).nextStartedActivity.component!!.className
    }

    @Test
    fun forwardGoesToSetupRegistrationOrTheController() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // Traced cases: an insecure device with pinning on gives Setup, and a secure device with
        // pinning off also gives Setup. A secure device with pinning on gives AppReg until a token
        // is stored, then Controller.
        PreferenceHelper.screenPinning = true
        // No lock screen yet.
        assertEquals(SetupActivity::class.java.name, forward())

        val keyguard = app.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        // The shadow KeyguardManager then reports isDeviceSecure as true for later calls.
        shadowOf(keyguard).setIsDeviceSecure(true)
        PreferenceHelper.screenPinning = false
        assertEquals(SetupActivity::class.java.name, forward())

        PreferenceHelper.screenPinning = true
        assertEquals(AppRegActivity::class.java.name, forward())

        PreferenceHelper.token = "token"
        assertEquals(ControllerActivity::class.java.name, forward())
    }
}
