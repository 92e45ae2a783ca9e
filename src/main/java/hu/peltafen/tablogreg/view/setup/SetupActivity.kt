package hu.peltafen.tablogreg.view.setup

import android.app.admin.DevicePolicyManager
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import hu.peltafen.tablogreg.R
import hu.peltafen.tablogreg.base.BaseActivity
import hu.peltafen.tablogreg.databinding.ActivitySetupBinding
import hu.peltafen.tablogreg.model.helper.PreferenceHelper
import hu.peltafen.tablogreg.model.helper.SetupHelper
import hu.peltafen.tablogreg.util.getStringResource
import hu.peltafen.tablogreg.view.appreg.AppRegActivity
import hu.peltafen.tablogreg.view.controller.ControllerActivity

/**
 * Kiosk setup: lock screen, screen pinning and the kiosk mode switch. Opened by the splash and
 * permissions screens, or by the service menu with "from_service", which it returns to.
 */
class SetupActivity : BaseActivity(), SetupViewModel.ISetupCallback {

    lateinit var binding: ActivitySetupBinding

    val viewModel: SetupViewModel by lazy { SetupViewModel(this) }

    private val fromService: Boolean by lazy { intent.getBooleanExtra("from_service", false) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setup)
        binding.vm = viewModel
        initLayout()
    }

    override fun initLayout() {
        binding.setupTitle.text = getStringResource(R.string.setup_title)
        binding.setupDescription.text = getStringResource(R.string.setup_description)
        binding.lockscreenPermissionLabel.text = getStringResource(R.string.setup_lock_screen_label)
        binding.screenPinningPermissionLabel.text = getStringResource(R.string.setup_screen_pinning_label)
        binding.kioskSwitchAction.text = getStringResource(R.string.setup_kiosk_mode_label)
        binding.skipLabel.text = getStringResource(R.string.skip_label)
        binding.forwardLabel.text = getStringResource(R.string.forward_label)
    }

    override fun onResume() {
        super.onResume()
        // The lock screen is set in the system settings, so the states are read again on return.
        onAction(SetupViewModel.SetupAction.CHECK_SETUP)
    }

    override fun onAction(action: Any, data: Any?) {
        when (action) {
            SetupViewModel.SetupAction.CHECK_SETUP -> {
                val lockScreen = SetupHelper.isLockScreenEnabled()
                val screenPinning = SetupHelper.isScreenPinningEnabled()
                showState(binding.lockscreenPermissionAction, binding.lockscreenPermissionLabel, lockScreen)
                showState(binding.screenPinningPermissionAction, binding.screenPinningPermissionLabel, screenPinning)
                binding.kioskSwitchAction.isChecked = PreferenceHelper.isKioskEnabled

                // Forward needs both; skip goes on without them.
                val ready = lockScreen && screenPinning
                binding.forwardAction.alpha = if (ready) 1f else 0.4f
                binding.forwardAction.isEnabled = ready
                binding.forwardAction.isClickable = ready
                binding.forwardAction.isFocusable = ready
            }
            SetupViewModel.SetupAction.LOCK_SCREEN -> {
                startActivity(Intent(DevicePolicyManager.ACTION_SET_NEW_PASSWORD))
            }
            SetupViewModel.SetupAction.SCREEN_PINNING -> {
                // The system does not tell whether screen pinning is on, so the user's choice is
                // kept; turning it on opens the security settings where it is enabled.
                PreferenceHelper.screenPinning = !PreferenceHelper.screenPinning
                if (PreferenceHelper.screenPinning) {
                    startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS))
                } else {
                    onAction(SetupViewModel.SetupAction.CHECK_SETUP)
                }
            }
            SetupViewModel.SetupAction.KIOSK_MODE -> {
                // The switch has already toggled itself when the click arrives.
                PreferenceHelper.isKioskEnabled = binding.kioskSwitchAction.isChecked
            }
            SetupViewModel.SetupAction.SKIP,
            SetupViewModel.SetupAction.FORWARD -> {
                if (fromService) {
                    finish()
                } else {
                    // Without a stored token the app still has to be registered
                    val next = Intent(
                        this,
                        if (PreferenceHelper.token.isEmpty()) AppRegActivity::class.java else ControllerActivity::class.java
                    )
                    next.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(next)
                    finish()
                }
            }
        }
    }

    private fun showState(action: RelativeLayout, label: AppCompatTextView, enabled: Boolean) {
        if (enabled) {
            action.setBackgroundResource(R.drawable.permission_granted_bg)
            label.setTextColor(ContextCompat.getColor(this, android.R.color.holo_green_light))
        } else {
            action.setBackgroundResource(R.drawable.permission_denied_bg)
            label.setTextColor(ContextCompat.getColor(this, android.R.color.holo_red_light))
        }
    }
}
