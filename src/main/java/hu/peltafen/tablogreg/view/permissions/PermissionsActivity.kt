/*
 * Shows which required runtime permissions (here only the camera) are granted, colours each one's
 * row green or red, and enables the forward button only when all are granted. The view model and
 * the lifecycle methods both drive the screen by passing a PermissionsAction to onAction. onResume
 * and onActivityResult re-run the check, so changes made in the system dialog or settings show up
 * on return. The forward action clears the task and routes to setup, app registration or the
 * controller, based on helper checks and the stored token.
 */
package hu.peltafen.tablogreg.view.permissions

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import hu.peltafen.tablogreg.R
import hu.peltafen.tablogreg.base.BaseActivity
import hu.peltafen.tablogreg.databinding.ActivityPermissionsBinding
import hu.peltafen.tablogreg.model.error.Error
import hu.peltafen.tablogreg.model.helper.PermissionHelper
import hu.peltafen.tablogreg.model.helper.PreferenceHelper
import hu.peltafen.tablogreg.model.helper.SetupHelper
import hu.peltafen.tablogreg.util.getStringResource
import hu.peltafen.tablogreg.view.appreg.AppRegActivity
import hu.peltafen.tablogreg.view.controller.ControllerActivity
import hu.peltafen.tablogreg.view.setup.SetupActivity

class PermissionsActivity : BaseActivity(), PermissionsViewModel.IPermissionsCallback {

    companion object {
        /**
         * Passed to requestPermissions; nothing here reads it back, since results are picked up by
         * the recheck in onResume.
         */
        private const val REQUEST_CODE_PERMISSIONS = 0
    }

    /**
     * Order matters: the camera request action takes element 0, so camera must stay first.
     */
    private val requiredPermissions: Array<String> = arrayOf(
            Manifest.permission.CAMERA
    )

    lateinit var binding: ActivityPermissionsBinding

    /**
     * Lazy, so the view model is built on first use in onCreate, with this activity as its
     * callback.
     */
    val viewModel: PermissionsViewModel by lazy {
        PermissionsViewModel(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_permissions)
        binding.vm = viewModel
        initLayout()
    }

    override fun initLayout() {
        binding.permissionsTitle.text = getStringResource(R.string.permission_title)
        binding.permissionsDescription.text = getStringResource(R.string.permission_description)
        binding.cameraPermissionLabel.text = getStringResource(R.string.permission_camera)
        binding.forwardLabel.text = getStringResource(R.string.forward_label)
    }

    override fun onResume() {
        super.onResume()
        // Rechecks on every resume, so returning from the permission dialog or system settings
        // refreshes the rows and the button.
        onAction(PermissionsViewModel.PermissionsAction.CHECK_PERMISSIONS)
    }

    override fun onAction(action: Any, data: Any?) {
        if (action == PermissionsViewModel.PermissionsAction.CHECK_PERMISSIONS) {
            // Starts true and any denied permission clears it; with an empty permission array the
            // button would be enabled.
            var isAllPermitted = true
            requiredPermissions.forEach {
                val permission = ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED

                // Only CAMERA has a row; a permission added to the array without a branch here
                // still gates the button but shows nothing.
                when (it) {
                    Manifest.permission.CAMERA -> {
                        if (permission) {
                            binding.cameraPermissionAction.setBackgroundResource(R.drawable.permission_granted_bg)
                            binding.cameraPermissionLabel.setTextColor(ContextCompat.getColor(this, android.R.color.holo_green_light))
                        } else {
                            binding.cameraPermissionAction.setBackgroundResource(R.drawable.permission_denied_bg)
                            binding.cameraPermissionLabel.setTextColor(ContextCompat.getColor(this, android.R.color.holo_red_light))
                        }
                    }
                }

                if (!permission) {
                    isAllPermitted = false
                }
            }

            // Enabled, clickable and focusable change together, so the dimmed button (alpha 0.4)
            // can't be triggered by touch or keyboard either.
            if (isAllPermitted) {
                binding.forwardAction.alpha = 1f
                binding.forwardAction.isEnabled = true
                binding.forwardAction.isClickable = true
                binding.forwardAction.isFocusable = true
            } else {
                binding.forwardAction.alpha = 0.4f
                binding.forwardAction.isEnabled = false
                binding.forwardAction.isClickable = false
                binding.forwardAction.isFocusable = false
            }
        } else if (action == PermissionsViewModel.PermissionsAction.REQUEST_CAMERA_PERMISSIONS) {
            // Re-enters onAction with the camera permission as data, reusing the generic request
            // branch.
            onAction(PermissionsViewModel.PermissionsAction.REQUEST_PERMISSIONS, requiredPermissions[0])
        } else if (action == PermissionsViewModel.PermissionsAction.REQUEST_PERMISSIONS) {
            // The data must be a single permission String; any other type makes the cast throw.
            ActivityCompat.requestPermissions(this, arrayOf(data as String), REQUEST_CODE_PERMISSIONS)
        } else if (action == PermissionsViewModel.PermissionsAction.FORWARD) {
            hideProgress()
            // The route depends on helper state rather than the check above, so forward can still
            // lead to setup when the camera is granted.
            if (PermissionHelper.isGrantedAllPermissions() &&
                    SetupHelper.isLockScreenEnabled() &&
                    SetupHelper.isScreenPinningEnabled()) {
                // Without a stored token the app still has to be registered
                if (PreferenceHelper.token.isNullOrEmpty()) {
                    val appReg = Intent(this, AppRegActivity::class.java)
                    // NEW_TASK with CLEAR_TASK empties the back stack, so Back cannot return to
                    // this screen.
                    appReg.flags = appReg.flags or Intent.FLAG_ACTIVITY_NEW_TASK
                    appReg.flags = appReg.flags or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    appReg.flags = appReg.flags or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(appReg)
                    finish()
                } else {
                    val login = Intent(this, ControllerActivity::class.java)
                    login.flags = login.flags or Intent.FLAG_ACTIVITY_NEW_TASK
                    login.flags = login.flags or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    login.flags = login.flags or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(login)
                    finish()
                }
            } else {
                // If any helper check fails, the user is sent to setup, whatever the token.
                val login = Intent(this, SetupActivity::class.java)
                login.flags = login.flags or Intent.FLAG_ACTIVITY_NEW_TASK
                login.flags = login.flags or Intent.FLAG_ACTIVITY_CLEAR_TASK
                login.flags = login.flags or Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(login)
                finish()
            }
        } else if (action == PermissionsViewModel.PermissionsAction.ERROR &&
                data is Error) {
            // An ERROR action whose data isn't an Error falls through and is ignored.
            showErrorDialog(data.message)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Rechecks after any started activity returns, whatever the request or result code.
        onAction(PermissionsViewModel.PermissionsAction.CHECK_PERMISSIONS)
    }

}
