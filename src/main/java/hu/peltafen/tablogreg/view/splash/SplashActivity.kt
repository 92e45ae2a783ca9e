/*
 * Shows a splash screen for three seconds, then opens one of three screens and closes itself.
 * onCreate inflates the data-binding layout, attaches the view model, stores a text size measured
 * from a label and schedules the forward runnable on the handler from BaseActivity. The runnable
 * checks permissions, lock screen and screen pinning setup and the kiosk preference, then passes a
 * SplashAction to onAction. onAction starts the chosen activity in a fresh task and finishes the
 * splash.
 */
package hu.peltafen.tablogreg.view.splash

import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import hu.peltafen.tablogreg.R
import hu.peltafen.tablogreg.base.BaseActivity
import hu.peltafen.tablogreg.databinding.ActivitySplashBinding
import hu.peltafen.tablogreg.model.helper.PermissionHelper
import hu.peltafen.tablogreg.model.helper.PreferenceHelper
import hu.peltafen.tablogreg.model.helper.SetupHelper
import hu.peltafen.tablogreg.util.pixelsToSp
import hu.peltafen.tablogreg.util.LanguageUtils
import hu.peltafen.tablogreg.view.appreg.AppRegActivity
import hu.peltafen.tablogreg.view.permissions.PermissionsActivity
import hu.peltafen.tablogreg.view.setup.SetupActivity

class SplashActivity : BaseActivity(), SplashViewModel.ISplashCallback {

    lateinit var binding: ActivitySplashBinding
    /**
     * The view model receives this activity as its ISplashCallback, so it can also reach onAction.
     */
    val viewModel: SplashViewModel by lazy { SplashViewModel(this) }

    // Picks the next screen: permissions first, then lock screen setup when kiosk mode needs it, else app registration.
    private val forwardRunnable: Runnable = Runnable {
        // Missing permissions win over everything else, so the setup checks below run only once
        // all permissions are granted.
        if (!PermissionHelper.isGrantedAllPermissions()) {
            onAction(SplashViewModel.SplashAction.PERMISSIONS)
        } else if ((!SetupHelper.isLockScreenEnabled() || !SetupHelper.isScreenPinningEnabled()) && PreferenceHelper.isKioskEnabled) {
            // Reached only when kiosk mode is on and either lock screen or screen pinning is off;
            // with kiosk off, incomplete setup still leads to APP_REG.
            onAction(SplashViewModel.SplashAction.LOCK_SCREEN)
        } else {
            onAction(SplashViewModel.SplashAction.APP_REG)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        binding.vm = viewModel
        initLayout()
        // The delay is in milliseconds.
        handler.postDelayed(forwardRunnable, 3000)
        LanguageUtils.init()
    }

    override fun initLayout() {
        // post waits until the label has been laid out, so textSize is its measured pixel size; a
        // 20 sp label stores 24 sp.
        binding.placeholderLabel.post {
            PreferenceHelper.guestRegTextSize = pixelsToSp(this, binding.placeholderLabel.textSize) * 1.2f
        }
    }


    /**
     * data is ignored, and an action other than these three does nothing.
     */
    override fun onAction(action: Any, data: Any?) {
        when (action) {
            SplashViewModel.SplashAction.APP_REG -> {
                val appReg = Intent(this, AppRegActivity::class.java)
                // Together these flags clear the existing task and make the target its root, so
                // Back from it cannot return here.
                appReg.flags = appReg.flags or Intent.FLAG_ACTIVITY_NEW_TASK
                appReg.flags = appReg.flags or Intent.FLAG_ACTIVITY_CLEAR_TASK
                appReg.flags = appReg.flags or Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(appReg)
                finish()
            }
            SplashViewModel.SplashAction.PERMISSIONS -> {
                val permissions = Intent(this, PermissionsActivity::class.java)
                permissions.flags = permissions.flags or Intent.FLAG_ACTIVITY_NEW_TASK
                permissions.flags = permissions.flags or Intent.FLAG_ACTIVITY_CLEAR_TASK
                permissions.flags = permissions.flags or Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(permissions)
                finish()
            }
            SplashViewModel.SplashAction.LOCK_SCREEN -> {
                val setup = Intent(this, SetupActivity::class.java)
                setup.flags = setup.flags or Intent.FLAG_ACTIVITY_NEW_TASK
                setup.flags = setup.flags or Intent.FLAG_ACTIVITY_CLEAR_TASK
                setup.flags = setup.flags or Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(setup)
                finish()
            }
        }
    }
}
