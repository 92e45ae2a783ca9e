package hu.peltafen.tablogreg.model.helper

import android.annotation.TargetApi
import android.app.KeyguardManager
import android.content.Context
import android.os.Build
import android.provider.Settings
import hu.peltafen.tablogreg.TabLogRegApp

object SetupHelper {

    /**
     * Resolved on first use, so TabLogRegApp.app must be set before any check runs.
     */
    private val keyguard: KeyguardManager by lazy { TabLogRegApp.app.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager }

    /**
     * Helper function to check if the device has any kind of lockscreen.
     * @return True if the device has a lockscreen setup, otherwise false.
     */
    fun isLockScreenEnabled(): Boolean {
        // From M, isDeviceSecure covers pattern, PIN and password in one call. Older versions
        // combine the pattern setting with isKeyguardSecure.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            isDeviceLocked() else isPatternSet() || isPassOrPinSet()
    }

    /**
     * Helper function to check if the screen pinning services is enabled
     */
    fun isScreenPinningEnabled() = PreferenceHelper.screenPinning

    /**
     * Uses the setting bit flag to check if a pattern has been set.
     * @return True if a pattern has been set, otherwise false.
     */
    private fun isPatternSet(): Boolean {
        val cr = TabLogRegApp.app.contentResolver
        try {
            // A missing setting throws SettingNotFoundException, which counts as no pattern.
            return Settings.Secure.getInt(cr, "lock_pattern_autolock") == 1
        } catch (ignored: Settings.SettingNotFoundException) {
        }

        return false
    }

    /**
     * Uses KeyguardManager to find out if the user has set a pin or pass.
     * @return True if a pin or pass is set, otherwise false.
     */
    private fun isPassOrPinSet(): Boolean {
        return keyguard.isKeyguardSecure
    }

    /**
     * "isDeviceSecure" will return true if a pass, pin, or pattern is set.
     * @return True if the device has a lockscreen setup, otherwise false.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private fun isDeviceLocked(): Boolean {
        return keyguard.isDeviceSecure
    }
}
