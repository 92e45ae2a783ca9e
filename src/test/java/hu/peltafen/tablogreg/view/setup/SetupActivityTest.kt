/*
 * Robolectric tests of SetupActivity. The lock screen and screen pinning rows start red with
 * forward disabled. The lock screen button asks for a new password, and the pinning button stores
 * the flag and opens the security settings. The kiosk switch stores its flag. Once the keyguard
 * reports secure and the activity resumes, both rows turn green, the switch is checked and forward
 * starts AppRegActivity and finishes. Opened with from_service, a second tap on pinning turns it
 * off at once, and skip finishes without starting anything.
 */
package hu.peltafen.tablogreg.view.setup

import android.app.KeyguardManager
import android.app.admin.DevicePolicyManager
import android.content.Context
import android.content.Intent
import android.provider.Settings
import hu.peltafen.tablogreg.AppReset
import hu.peltafen.tablogreg.model.helper.PreferenceHelper
import hu.peltafen.tablogreg.view.appreg.AppRegActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SetupActivityTest {

    @get:Rule
    val reset = AppReset()

    @Test
    fun statesAreShownAndKeptAndForwardGoesOn() {
        val controller = Robolectric.buildActivity(SetupActivity::class.java).setup()
        val activity = controller.get()
        val binding = activity.binding
        val red = activity.getColor(android.R.color.holo_red_light)
        val green = activity.getColor(android.R.color.holo_green_light)
        assertEquals(red, binding.lockscreenPermissionLabel.currentTextColor)
        assertEquals(red, binding.screenPinningPermissionLabel.currentTextColor)
        assertFalse(binding.forwardAction.isEnabled)

        binding.lockscreenPermissionAction.performClick()
        // nextStartedActivity takes the oldest started intent off the shadow's queue, so each
        // check reads the intent of the tap just before it.
        assertEquals(DevicePolicyManager.ACTION_SET_NEW_PASSWORD, shadowOf(activity).nextStartedActivity.action)
        binding.screenPinningPermissionAction.performClick()
        // The flag is stored at the tap itself, before any return from the settings.
        assertTrue(PreferenceHelper.screenPinning)
        assertEquals(Settings.ACTION_SECURITY_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        binding.kioskSwitchAction.performClick()
        assertTrue(PreferenceHelper.isKioskEnabled)

        // Back from the settings with a lock screen set.
        val keyguard = activity.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        shadowOf(keyguard).setIsDeviceSecure(true)
        controller.pause().resume()
        assertEquals(green, binding.lockscreenPermissionLabel.currentTextColor)
        // After the resume both rows are green: the keyguard now reports secure, and screenPinning
        // was stored by the tap above.
        assertEquals(green, binding.screenPinningPermissionLabel.currentTextColor)
        // The switch shows the isKioskEnabled value stored by its earlier tap.
        assertTrue(binding.kioskSwitchAction.isChecked)
        assertTrue(binding.forwardAction.isEnabled)

        binding.forwardAction.performClick()
        assertEquals(AppRegActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun fromTheServiceMenuItReturnsThere() {
        PreferenceHelper.screenPinning = true
        // The from_service extra, set to true, is what makes skip return instead of going on.
        val intent = Intent(RuntimeEnvironment.getApplication(), SetupActivity::class.java).putExtra("from_service", true)
        val activity = Robolectric.buildActivity(SetupActivity::class.java, intent).setup().get()
        // Tapping screen pinning again turns it off and shows the row red at once.
        activity.binding.screenPinningPermissionAction.performClick()
        assertFalse(PreferenceHelper.screenPinning)
        // Unlike the first test, the row is red right after the tap, with no pause and resume.
        assertEquals(activity.getColor(android.R.color.holo_red_light), activity.binding.screenPinningPermissionLabel.currentTextColor)

        activity.binding.skipAction.performClick()
        // Null means skip started nothing and only finishes the activity.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(activity.isFinishing)
    }
}
