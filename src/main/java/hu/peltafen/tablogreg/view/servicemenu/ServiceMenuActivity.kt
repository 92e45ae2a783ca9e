/*
 * Shows the service menu, with the socket connection state, the app code and the version, and
 * carries out the actions its view model reports. onCreate binds the layout to a
 * ServiceMenuViewModel and calls initLayout, which sets text sizes, labels and the indicator
 * colour. While the screen is resumed, one broadcast receiver listens for socket events and runs
 * small runnables on the UI thread: they recolour the indicator or pass errors to onAction.
 * onAction turns each view model action into navigation, an activity result, a socket toggle or a
 * dialog. binding must be assigned before initLayout or any runnable touches it.
 */
package hu.peltafen.tablogreg.view.servicemenu

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import hu.peltafen.tablogreg.BuildConfig
import hu.peltafen.tablogreg.R
import hu.peltafen.tablogreg.base.BaseActivity
import hu.peltafen.tablogreg.databinding.ActivityServiceMenuBinding
import hu.peltafen.tablogreg.model.error.Error
import hu.peltafen.tablogreg.model.helper.PreferenceHelper
import hu.peltafen.tablogreg.model.socket.EVENT_CONNECT
import hu.peltafen.tablogreg.model.socket.EVENT_DISCONNECT
import hu.peltafen.tablogreg.model.socket.EVENT_EMERGENCY_END
import hu.peltafen.tablogreg.model.socket.EVENT_EMERGENCY_START
import hu.peltafen.tablogreg.model.socket.EVENT_ERROR
import hu.peltafen.tablogreg.model.socket.SocketHelper
import hu.peltafen.tablogreg.util.getStringResource
import hu.peltafen.tablogreg.view.controller.ControllerActivity
import hu.peltafen.tablogreg.view.dialogs.PrinterSettingsDialogFragment
import hu.peltafen.tablogreg.view.setup.SetupActivity

/**
 * The view model receives this activity as its IServiceMenuCallback, so every user action it
 * raises comes back through onAction.
 */
class ServiceMenuActivity : BaseActivity(), ServiceMenuViewModel.IServiceMenuCallback {

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException, and
     * onResume and the runnables are safe only because onCreate always runs first.
     */
    lateinit var binding: ActivityServiceMenuBinding
    /**
     * Created on first access, which happens when onCreate assigns binding.vm.
     */
    val viewModel: ServiceMenuViewModel by lazy {
        ServiceMenuViewModel(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the view model is attached to it and before initLayout
        // reads its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_service_menu)
        binding.vm = viewModel
        initLayout()
    }

    override fun initLayout() {
        // The title is scaled to 1.3 times the shared size, so a guestRegTextSize of 20 gives 26sp
        // while the other resized labels get 20sp.
        binding.serviceMenuTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, PreferenceHelper.guestRegTextSize * 1.3f)
        binding.connectionStateLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, PreferenceHelper.guestRegTextSize)
        binding.appCodeLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, PreferenceHelper.guestRegTextSize)
        binding.kioskLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, PreferenceHelper.guestRegTextSize)
        binding.backLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, PreferenceHelper.guestRegTextSize)
        binding.logoutLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, PreferenceHelper.guestRegTextSize)

        binding.serviceMenuTitle.text = getStringResource(R.string.service_menu_title)
        binding.connectionStateLabel.text = getStringResource(R.string.service_menu_socket_state)
        binding.kioskLabel.text = getStringResource(R.string.setup_title)
        binding.backLabel.text = getStringResource(R.string.service_menu_back_to_menu)
        binding.printerLabel.text = getStringResource(R.string.service_menu_printer)
        binding.logoutLabel.text = getStringResource(R.string.service_menu_logout)
        // This overwrites the setup title assigned to kioskLabel above, so the kiosk mode label is
        // the text that shows.
        binding.kioskLabel.text = getStringResource(R.string.setup_kiosk_mode_label)
        binding.appCodeLabel.text = PreferenceHelper.code
        // The result is the app name, a space, the version name, then the build version in
        // parentheses, for example "Name 1.2(34)".
        val versionString = resources.getString(R.string.app_name) + " ${BuildConfig.VERSION_NAME}(${BuildConfig.BUILD_VERSION})"
        binding.appVersionLabel.text = versionString

        // The colours match the ones ConnectRunnable and DisconnectRunnable apply, so the first
        // draw and later socket events agree.
        if (SocketHelper.isConnected) {
            binding.connectionStateImage.setColorFilter(
                ContextCompat.getColor(
                    this,
                    android.R.color.holo_green_light
                )
            )
        } else {
            binding.connectionStateImage.setColorFilter(
                ContextCompat.getColor(
                    this,
                    android.R.color.holo_red_light
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // The socket may have changed during a pause, so the indicator is set from its state
        // again. The same receiver is then registered once per socket event and stays registered
        // only while resumed.
        if (SocketHelper.isConnected) ConnectRunnable(this, this).run() else DisconnectRunnable(this, this).run()
        registerReceiver(
            socketBroadcastReceiver,
            IntentFilter(EVENT_CONNECT)
        )
        registerReceiver(
            socketBroadcastReceiver,
            IntentFilter(EVENT_DISCONNECT)
        )
        registerReceiver(
            socketBroadcastReceiver,
            IntentFilter(EVENT_ERROR)
        )
        registerReceiver(
            socketBroadcastReceiver,
            IntentFilter(EVENT_EMERGENCY_START)
        )
        registerReceiver(
            socketBroadcastReceiver,
            IntentFilter(EVENT_EMERGENCY_END)
        )
    }

    override fun onPause() {
        super.onPause()
        // One unregisterReceiver call removes the receiver for every filter registered in
        // onResume, and runCatching swallows the IllegalArgumentException thrown if it is not
        // registered.
        runCatching { unregisterReceiver(socketBroadcastReceiver) }
    }

    /**
     * action is typed Any, so a value that matches no branch is ignored, and the RESET, RESTART
     * and NETWORK_STATE branches do nothing.
     */
    override fun onAction(action: Any, data: Any?) {
        when (action) {
            ServiceMenuViewModel.ServiceMenuAction.RESET -> {

            }

            ServiceMenuViewModel.ServiceMenuAction.EMERGENCY_START -> {
                // The flag reaches only a caller that started this activity for a result, and
                // finish() then returns control to that caller.
                val returnIntent = Intent()
                returnIntent.putExtra("EMERGENCY_START", true)
                setResult(RESULT_OK, returnIntent)
                finish()
            }

            ServiceMenuViewModel.ServiceMenuAction.SETTINGS -> {
                val intent = Intent(this, SetupActivity::class.java)
                // This activity is not finished, so closing the setup screen comes back to the
                // service menu.
                intent.putExtra("from_service", true)
                startActivity(intent)
            }

            ServiceMenuViewModel.ServiceMenuAction.BACK -> {
                // Together the flags start ControllerActivity in a fresh task with all earlier
                // activities cleared. The three values are separate single bits, so adding them
                // gives the same result as or-ing them.
                val restartIntent = Intent(this, ControllerActivity::class.java)
                restartIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                restartIntent.flags += Intent.FLAG_ACTIVITY_CLEAR_TASK
                restartIntent.flags += Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(restartIntent)
                finish()
            }

            ServiceMenuViewModel.ServiceMenuAction.LOGOUT -> {
                logout()
            }

            ServiceMenuViewModel.ServiceMenuAction.RESTART -> {
            }

            ServiceMenuViewModel.ServiceMenuAction.NETWORK_STATE -> {
            }

            ServiceMenuViewModel.ServiceMenuAction.NETWORK_TOGGLE -> {
                // The indicator does not change here; it is recoloured when the resulting
                // EVENT_CONNECT or EVENT_DISCONNECT broadcast arrives while the screen is resumed.
                if (SocketHelper.isConnected) SocketHelper.disconnect() else SocketHelper.connect(
                    PreferenceHelper.code
                )
            }

            ServiceMenuViewModel.ServiceMenuAction.PRINTER -> {
                val dialog = PrinterSettingsDialogFragment(this)
                dialog.show(supportFragmentManager, PrinterSettingsDialogFragment.TAG)
            }

            ServiceMenuViewModel.ServiceMenuAction.ERROR -> {
                // Only an Error payload opens a dialog; null or any other data is dropped.
                when (data) {
                    is Error -> {
                        showErrorDialog(data.message)
                    }
                }
            }
        }
    }

    private val socketBroadcastReceiver = object : BroadcastReceiver() {
        // Registered without a handler, onReceive is already called on the main thread, so
        // runOnUiThread runs each runnable immediately.
        override fun onReceive(context: Context, intent: Intent?) {
            when (intent?.action) {
                EVENT_CONNECT -> {
                    runOnUiThread(ConnectRunnable(this@ServiceMenuActivity, context))
                }
                EVENT_DISCONNECT -> {
                    runOnUiThread(DisconnectRunnable(this@ServiceMenuActivity, context))
                }
                EVENT_ERROR -> {
                    runOnUiThread {
                        // The Error is read as a Parcelable from the "payload" extra; if the extra
                        // is missing, nothing is shown.
                        intent?.getParcelableExtra<Error>("payload")?.let { data ->
                            onAction(
                                ServiceMenuViewModel.ServiceMenuAction.ERROR,
                                data
                            )
                        }
                    }
                }
                EVENT_EMERGENCY_START -> {
                    runOnUiThread(EmergencyStartRunnable(this@ServiceMenuActivity))
                }
                EVENT_EMERGENCY_END -> {
                    runOnUiThread(EmergencyEndRunnable(this@ServiceMenuActivity))
                }
            }
        }
    }

    /**
     * Posts an empty block, so an emergency start event changes nothing on this screen;
     * EmergencyEndRunnable does the same for the end event.
     */
    private class EmergencyStartRunnable(private val activity: ServiceMenuActivity) : Runnable {
        override fun run() {
            activity.runOnUiThread {

            }
        }
    }

    private class EmergencyEndRunnable(private val activity: ServiceMenuActivity) : Runnable {
        override fun run() {
            activity.runOnUiThread {

            }
        }
    }

    /**
     * The context is used only to resolve the colour; the view is reached through the activity's
     * binding.
     */
    private class ConnectRunnable(val activity: ServiceMenuActivity, val context: Context) : Runnable {
        override fun run() {
            activity.binding.connectionStateImage.setColorFilter(
                ContextCompat.getColor(
                    context,
                    android.R.color.holo_green_light
                )
            )
        }
    }

    private class DisconnectRunnable(val activity: ServiceMenuActivity, val context: Context) :
        Runnable {
        override fun run() {
            activity.binding.connectionStateImage.setColorFilter(
                ContextCompat.getColor(
                    context,
                    android.R.color.holo_red_light
                )
            )
        }
    }
}
