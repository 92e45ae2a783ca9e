/*
 * Checks that the manifest's boot receiver opens the splash screen only once both a device code
 * and a token are stored.
 */
package hu.peltafen.tablogreg.model.receiver

import android.content.Intent
import android.os.Looper
import hu.peltafen.tablogreg.model.helper.PreferenceHelper
import hu.peltafen.tablogreg.view.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BootCompleteReceiverTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /** Sends the boot broadcast to the receivers of the manifest and returns what they started. */
    private fun boot(): Intent? {
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        shadowOf(Looper.getMainLooper()).idle()
        // Only the next started activity is read; null means no receiver started one.
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun bootOpensTheSplashOnlyForARegisteredDevice() {
        // With neither code nor token nothing starts, and with the code alone still nothing
        // starts. Only with both does the splash start.
        assertNull(boot())
        PreferenceHelper.code = "KIOSK-1"
        assertNull(boot())
        PreferenceHelper.token = "token"
        val next = boot()!!
        assertEquals(SplashActivity::class.java.name, next.component!!.className)
        // The receiver starts the splash from a non-activity context, which needs
        // FLAG_ACTIVITY_NEW_TASK. The mask tests that bit alone.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, next.flags and Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
