/*
 * Registers a device from a code typed into this screen, then hands control to ControllerActivity.
 * At creation the view model checks for an existing token, and later validates the typed license;
 * it reports back through onAction, which can open a socket connection with the data it passes.
 * Socket outcomes arrive as broadcasts to a receiver that is registered only between onResume and
 * onPause, and each is turned into an onAction call. The LOADER and FORWARD actions both replace
 * the task with ControllerActivity and differ only in the payload extra.
 */
package hu.peltafen.tablogreg.view.appreg

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import hu.peltafen.tablogreg.BuildConfig
import hu.peltafen.tablogreg.R
import hu.peltafen.tablogreg.base.BaseActivity
import hu.peltafen.tablogreg.databinding.ActivityAppRegBinding
import hu.peltafen.tablogreg.model.error.Error
import hu.peltafen.tablogreg.model.helper.PreferenceHelper
import hu.peltafen.tablogreg.model.socket.EVENT_COMPANY_UPDATE
import hu.peltafen.tablogreg.model.socket.EVENT_CONNECT_ERROR
import hu.peltafen.tablogreg.model.socket.EVENT_CONNECT_TIMEOUT
import hu.peltafen.tablogreg.model.socket.EVENT_DEVICE_ACTIVATED
import hu.peltafen.tablogreg.model.socket.EVENT_ERROR
import hu.peltafen.tablogreg.model.socket.SocketHelper
import hu.peltafen.tablogreg.util.getStringResource
import hu.peltafen.tablogreg.view.appreg.AppRegViewModel.AppRegAction
import hu.peltafen.tablogreg.view.controller.ControllerActivity

class AppRegActivity : BaseActivity(), AppRegViewModel.IAppRegCallback {

    lateinit var binding: ActivityAppRegBinding

    // LIFECYCLE
    // ---------------------------------------------------------------------------------------------
    val viewModel: AppRegViewModel by lazy { AppRegViewModel(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initLayout and before any callback from checkToken,
        // because both read views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_app_reg)
        binding.vm = viewModel
        initLayout()
        // Runs last so that any onAction it triggers finds the layout and the view model fully set
        // up.
        viewModel.checkToken()
    }

    /**
     * BroadcastReceiver - For SocketHelper events
     * ---------------------------------------------------------------------------------------------
     */
    private val loginBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Intents without an action are dropped, and each handled branch goes through
            // runOnUiThread before touching views or navigation.
            intent?.action?.let {
                when (it) {
                    EVENT_DEVICE_ACTIVATED -> runOnUiThread {
                        onAction(AppRegAction.REG_DEVICE_SUCCESS)
                    }
                    // Connection errors and timeouts only dismiss the progress shown by
                    // REG_DEVICE_START, with no dialog.
                    EVENT_CONNECT_ERROR -> runOnUiThread {
                        hideProgress()
                    }
                    EVENT_CONNECT_TIMEOUT -> runOnUiThread {
                        hideProgress()
                    }
                    EVENT_ERROR -> runOnUiThread {
                        // The Error is read from the "payload" extra; if it is missing, the ERROR
                        // branch only hides progress.
                        onAction(AppRegAction.ERROR, intent?.getParcelableExtra<Error>("payload"))
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The same receiver is registered once per filter, and the single unregisterReceiver call
        // in onPause removes all of these registrations together.
        registerLocalReceiver(IntentFilter(EVENT_DEVICE_ACTIVATED))
        registerLocalReceiver(IntentFilter(EVENT_CONNECT_ERROR))
        registerLocalReceiver(IntentFilter(EVENT_CONNECT_TIMEOUT))
        registerLocalReceiver(IntentFilter(EVENT_ERROR))
        registerLocalReceiver(IntentFilter(EVENT_COMPANY_UPDATE))
    }

    private fun registerLocalReceiver(filter: IntentFilter) {
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app.
        ContextCompat.registerReceiver(this, loginBroadcastReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onPause() {
        super.onPause()
        try {
            // Any exception here is swallowed, for example when the receiver is not currently
            // registered.
            unregisterReceiver(loginBroadcastReceiver)
        } catch (e: Throwable) {
            // IGNORE
        }
    }

    // ---------------------------------------------------------------------------------------------
    // END LIFECYCLE

    override fun initLayout() {
        binding.appRegInputContainerBg.clipToOutline = true
        // The size from PreferenceHelper is applied in sp units, so it scales with the user's font
        // setting.
        binding.deviceIdCodeInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, PreferenceHelper.guestRegTextSize)
        binding.appRegLoginLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, PreferenceHelper.guestRegTextSize)

        // Set IME action handler
        binding.deviceIdCodeInput.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_GO || (event?.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
                // This runs on the GO action or on a hardware Enter key-down; the listener returns
                // false, so the default editor handling still runs.
                viewModel.validateLicense()
            }
            false
        }
        // For example, VERSION_NAME 1.2 and BUILD_VERSION 34 produce "v 1.2(34)".
        viewModel.appVersion.set("v ${BuildConfig.VERSION_NAME}(${BuildConfig.BUILD_VERSION})")
        binding.appRegWelcomeTitle.text = getStringResource(R.string.app_reg_welcome_title)
        binding.appRegWelcomeDescription.text = getStringResource(R.string.app_reg_description)
        binding.deviceIdCodeInput.hint = getStringResource(R.string.app_reg_device_code_input_hint)
        binding.appRegLoginLabel.text = getStringResource(R.string.app_reg_login)

        // DEBUG
        if (BuildConfig.DEBUG) viewModel.license.set("XXXXXX")
    }

    /**
     * Override IAppRegCallback#onAction
     * ---------------------------------------------------------------------------------------------
     */
    override fun onAction(action: Any, data: Any?) {
        when (action) {
            AppRegAction.ERROR -> {
                hideProgress()
                if (data is Error) {
                    showErrorDialog(data.message)
                }
            }
            AppRegAction.LOADER -> {
                hideProgress()
                startActivity(Intent(this, ControllerActivity::class.java).apply {
                    putExtra("payload", "LOADER")
                    // These flags clear the task, so the registration screen does not stay behind
                    // ControllerActivity on the back stack.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                })
                finish()
            }
            AppRegAction.REG_DEVICE_START -> {
                hideKeyboard()
                showProgress()
                binding.deviceIdCodeLabel.clearFocus()
                // data must be the String that is passed to connect. When the socket is already
                // connected, control goes straight to LOADER. Otherwise a later
                // EVENT_DEVICE_ACTIVATED broadcast leads to REG_DEVICE_SUCCESS and then to LOADER.
                if (!SocketHelper.isConnected) SocketHelper.connect((data as String))
                else onAction(AppRegAction.LOADER)
            }
            AppRegAction.REG_DEVICE_SUCCESS -> {
                onAction(AppRegAction.LOADER)
            }
            AppRegAction.FORWARD -> {
                startActivity(Intent(this, ControllerActivity::class.java).apply {
                    // The FORWARD payload is added only when data is exactly Boolean true; any
                    // other value starts ControllerActivity without an extra.
                    if (data == true) putExtra("payload", "FORWARD")
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                })
                finish()
            }
            AppRegAction.OPEN_BROWSER -> {
                // Opens a fixed address in an external browser, and this activity stays open.
                val browserIntent = Intent(Intent.ACTION_VIEW)
                browserIntent.data = Uri.parse("https://vendor.example/")
                startActivity(browserIntent)
            }
        }
    }
}
