/*
 * Robolectric test of where the splash screen leads and the text size it stores. Without the
 * camera permission it forwards to PermissionsActivity and stores a guest registration text size
 * of 24. With the permission granted and kiosk mode off it forwards to AppRegActivity.
 */
package hu.peltafen.tablogreg.view.splash

import android.Manifest
import android.os.Looper
import hu.peltafen.tablogreg.model.helper.PreferenceHelper
import hu.peltafen.tablogreg.view.appreg.AppRegActivity
import hu.peltafen.tablogreg.view.permissions.PermissionsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    /**
     * A fresh splash per call; the main looper is advanced three seconds so delayed work up to
     * then runs and starts the next screen.
     */
    private fun nextScreenAfterSplash(): String {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        return shadowOf(splash).nextStartedActivity.component!!.className
    }

    @Test
    fun splashStoresTextSizeAndForwardsByPermission() {
        assertEquals(PermissionsActivity::class.java.name, nextScreenAfterSplash())
        // The 20sp placeholder label gives 1.2 times its size.
        assertEquals(24f, PreferenceHelper.guestRegTextSize, 0.01f)

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // With the camera granted, turning kiosk mode off is what makes the splash choose
        // AppRegActivity.
        PreferenceHelper.isKioskEnabled = false
        assertEquals(AppRegActivity::class.java.name, nextScreenAfterSplash())
    }
}
