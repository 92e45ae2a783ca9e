/*
 * Hosts the kiosk's single fragment container and routes socket events, errors and emergencies to
 * the right screen. Socket events arrive as broadcasts at SocketBroadcastReceiver, which is
 * registered in onCreate, registered again in onResume and dropped in onPause. The receiver
 * switches to the UI thread and calls back into this activity's flags, fragment loaders and
 * onAction. onAction is where emergency and error actions pick a fragment, and EmergencyFragment
 * takes precedence over error screens. Printer objects are built in onStart and dropped in onStop,
 * and a 10-second handler loop polls printer status while the printer is idle.
 */
package hu.peltafen.tablogreg.view.controller

import android.app.Activity
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.UpdateAvailability.UPDATE_AVAILABLE
import com.google.android.play.core.tasks.OnCompleteListener
import com.google.android.play.core.tasks.OnFailureListener
import com.google.android.play.core.tasks.Task
import hu.peltafen.tablogreg.R
import hu.peltafen.tablogreg.base.BaseActivity
import hu.peltafen.tablogreg.base.BaseFragment
import hu.peltafen.tablogreg.databinding.ActivityControllerBinding
import hu.peltafen.tablogreg.model.error.Error
import hu.peltafen.tablogreg.model.error.ErrorEnum
import hu.peltafen.tablogreg.model.error.ErrorHandler
import hu.peltafen.tablogreg.model.error.LOCAL_MISSING_TOKEN_ERROR
import hu.peltafen.tablogreg.model.helper.CompanyHelper
import hu.peltafen.tablogreg.model.helper.PreferenceHelper
import hu.peltafen.tablogreg.model.socket.EVENT_COMPANY_UPDATE
import hu.peltafen.tablogreg.model.socket.EVENT_CONNECT
import hu.peltafen.tablogreg.model.socket.EVENT_CONNECT_ERROR
import hu.peltafen.tablogreg.model.socket.EVENT_DISCONNECT
import hu.peltafen.tablogreg.model.socket.EVENT_EMERGENCY_END
import hu.peltafen.tablogreg.model.socket.EVENT_EMERGENCY_START
import hu.peltafen.tablogreg.model.socket.EVENT_ERROR
import hu.peltafen.tablogreg.model.socket.EVENT_PRINT_TICKET
import hu.peltafen.tablogreg.model.socket.SocketHelper
import hu.peltafen.tablogreg.printer.PdfPrint
import hu.peltafen.tablogreg.printer.common.IPrinterCallback
import hu.peltafen.tablogreg.printer.common.MsgHandle
import hu.peltafen.tablogreg.util.PrinterManager
import hu.peltafen.tablogreg.util.getStringResource
import hu.peltafen.tablogreg.view.controller.ControllerViewModel.ControllerAction
import hu.peltafen.tablogreg.view.controller.ControllerViewModel.IControllerCallback
import hu.peltafen.tablogreg.view.emergency.EmergencyFragment
import hu.peltafen.tablogreg.view.error.ErrorFragment
import hu.peltafen.tablogreg.view.loader.CompanyLoaderFragment
import hu.peltafen.tablogreg.view.main.MainFragment2

class ControllerActivity : BaseActivity(), IControllerCallback {

    /**
     * Built lazily because it takes this activity, and it is first read in onCreate when the
     * layout binding gets its vm.
     */
    val viewModel: ControllerViewModel by lazy { ControllerViewModel(this) }
    val guestViewModel = GuestViewModel()

    /**
     * Re-posts itself after each run, so once posted it checks for updates every 60 seconds.
     */
    private val timerRunnable = object : Runnable {
        override fun run() {
            checkForUpdates()
            handler.postDelayed(this, 60000)
        }
    }

    /**
     * Re-posts itself after each check, so once onResume posts it the printer status is polled
     * every 10 seconds.
     */
    private val printerCheckerRunnable = object : Runnable {
        override fun run() {
            checkPrinterStatus()
            handler.postDelayed(this, 10000)
        }
    }

    lateinit var binding: ActivityControllerBinding
    /**
     * onAction, the receiver and the trigger checks all branch on the type of this fragment, so it
     * has to match what is really shown in main_container.
     */
    var currentFragment: BaseFragment<*, *>? = null

    private var hasAvailableUpdate = false

    private val socketBroadcastReceiver = SocketBroadcastReceiver(this)

    /**
     * Read by shouldTriggerEmergency and shouldTriggerError; while it is set, pending errors are
     * not shown.
     */
    var emergencyTriggered = false
    /**
     * Set by the receiver on EVENT_ERROR; the next EVENT_COMPANY_UPDATE clears it and returns to
     * MainFragment2 instead of refreshing the current screen.
     */
    var errorTriggered = false
    var criticalError = false
    /**
     * Pending error, kept until it is dispatched; onAction and shouldTriggerError clear it once a
     * fragment has been given it.
     */
    var currentError: Error? = null

    /**
     * Counts quick calls to openServiceMenu; serviceTriggerTimeout sets it back to 0 when 500 ms
     * pass without another call.
     */
    private var serviceCounter = 0
    private val serviceTriggerTimeout = Runnable { serviceCounter = 0 }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_controller)
        binding.vm = viewModel
        initLayout()

        ContextCompat.registerReceiver(
            this,
            socketBroadcastReceiver,
            IntentFilter(EVENT_CONNECT),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        ContextCompat.registerReceiver(
            this,
            socketBroadcastReceiver,
            IntentFilter(EVENT_CONNECT_ERROR),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        ContextCompat.registerReceiver(
            this,
            socketBroadcastReceiver,
            IntentFilter(EVENT_DISCONNECT),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        ContextCompat.registerReceiver(
            this,
            socketBroadcastReceiver,
            IntentFilter(EVENT_ERROR),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        ContextCompat.registerReceiver(
            this,
            socketBroadcastReceiver,
            IntentFilter(EVENT_EMERGENCY_START),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        ContextCompat.registerReceiver(
            this,
            socketBroadcastReceiver,
            IntentFilter(EVENT_EMERGENCY_END),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        ContextCompat.registerReceiver(
            this,
            socketBroadcastReceiver,
            IntentFilter(EVENT_COMPANY_UPDATE),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        ContextCompat.registerReceiver(
            this,
            socketBroadcastReceiver,
            IntentFilter(EVENT_PRINT_TICKET),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )

        // The receivers are already registered when the socket connects, so the first connection
        // events reach the activity.
        SocketHelper.connect(PreferenceHelper.code)

        // Without company data the loader screen runs first; otherwise MainFragment2 is shown,
        // unless currentFragment already holds a fragment. None of these go on the back stack.
        if (!CompanyHelper.hasCompanyData) {
            loadFragment(CompanyLoaderFragment.get(), false)
        } else if (currentFragment == null) {
            loadFragment(MainFragment2.get(), false)
        } else {
            loadFragment(currentFragment!!, false)
        }
    }

    override fun onStart() {
        super.onStart()

        // MsgHandle is built before PdfPrint because PdfPrint takes it; onStop drops both, so each
        // onStart makes a fresh pair.
        mHandle = MsgHandle(
            this,
            object : IPrinterCallback {
                override fun handleMessage(code: Int, strMsg: String, msg: String?) {
                    Log.d("PdfPrint", "$code -> $strMsg - $msg")
                    // Code 10002 sets the busy flag and 10003 clears it; when it clears, a print
                    // job the receiver parked while the printer was busy is posted once and then
                    // dropped.
                    if (code == 10002) {
                        mPrinterBusy = true
                    } else if (code == 10003) {
                        mPrinterBusy = false
                        mPrintJob?.let {
                            handler.post(it)
                            mPrintJob = null
                        }
                    }
                    // A 10003 message also stores msg as the printer error and reloads the current
                    // fragment.
                    if (code == 10003) {
                        mPrinterError = msg
                        currentFragment?.reloadFragment()
                    }
                }
            }
        )
        mPdfPrinter = PdfPrint(this, mHandle!!)
        mPdfPrinter?.setBluetoothAdapter(BluetoothAdapter.getDefaultAdapter())
    }

    override fun onResume() {
        super.onResume()
        enterKioskMode()

        // The registrations of onCreate are dropped first, so that each event arrives once.
        runCatching { unregisterReceiver(socketBroadcastReceiver) }
        // All the registrations share one runCatching, so if one of them fails, the ones after it
        // are skipped.
        runCatching {
            ContextCompat.registerReceiver(
                this,
                socketBroadcastReceiver,
                IntentFilter(EVENT_CONNECT),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
            ContextCompat.registerReceiver(
                this,
                socketBroadcastReceiver,
                IntentFilter(EVENT_CONNECT_ERROR),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
            ContextCompat.registerReceiver(
                this,
                socketBroadcastReceiver,
                IntentFilter(EVENT_DISCONNECT),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
            ContextCompat.registerReceiver(
                this,
                socketBroadcastReceiver,
                IntentFilter(EVENT_ERROR),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
            ContextCompat.registerReceiver(
                this,
                socketBroadcastReceiver,
                IntentFilter(EVENT_EMERGENCY_START),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
            ContextCompat.registerReceiver(
                this,
                socketBroadcastReceiver,
                IntentFilter(EVENT_EMERGENCY_END),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
            ContextCompat.registerReceiver(
                this,
                socketBroadcastReceiver,
                IntentFilter(EVENT_COMPANY_UPDATE),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
            ContextCompat.registerReceiver(
                this,
                socketBroadcastReceiver,
                IntentFilter(EVENT_PRINT_TICKET),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }

        // Starts the printer poll 10 seconds after each resume; from then on the runnable keeps
        // re-posting itself.
        handler.postDelayed(printerCheckerRunnable, 1000 * 10)
    }

    override fun onPause() {
        super.onPause()
        leaveKioskMode()
        // unregisterReceiver throws if the receiver is not registered, hence the runCatching;
        // socket events sent while paused are not delivered until onResume registers again.
        runCatching {
            unregisterReceiver(socketBroadcastReceiver)
        }
        leaveKioskMode()
    }

    override fun onStop() {
        super.onStop()
        // The printer objects are released here and rebuilt in onStart; callers reach them through
        // ?. so they do nothing in between.
        mPrinterError = null
        mPdfPrinter = null
        mHandle = null
    }

    override fun onAction(action: Any, data: Any?) {
        when (action) {
            ControllerAction.EMERGENCY_START -> {
                // The emergency screen is never put over the company loader, and it is not loaded
                // a second time.
                if (currentFragment !is EmergencyFragment && currentFragment !is CompanyLoaderFragment) {
                    loadFragment(EmergencyFragment.get(), false)
                }
            }
            // Leaves the emergency screen only if it is the current one; otherwise END has no
            // effect.
            ControllerAction.EMERGENCY_END -> {
                if (currentFragment is EmergencyFragment) {
                    loadFragment(MainFragment2.get(), false)
                }
            }
            ControllerAction.ERROR -> {
                hideProgress()
                if (data is Error) {
                    // A missing token (3001) logs out; the other codes below -50000 and in the
                    // 3000..3999 range are critical
                    if (data.code == LOCAL_MISSING_TOKEN_ERROR) {
                        bannedToken()
                    } else if (data.code < -50000 || data.code in 3000..3999) {
                        criticalError = true
                        if (currentFragment !is EmergencyFragment) {
                            // Uses the default stack = true, so the error screen goes on the back
                            // stack over the previous fragment.
                            loadFragment(ErrorFragment.get(data))
                            currentError = null
                        }
                    } else if (currentFragment !is EmergencyFragment) {
                        currentFragment?.onError(data)
                        currentError = null
                    }
                } else {
                    // Data that is not an Error shows the generic unknown-error screen, unless an
                    // emergency is shown.
                    if (currentFragment !is EmergencyFragment) {
                        loadFragment(ErrorFragment.get(ErrorHandler.resolve(ErrorEnum.UNKNOWN_ERROR)))
                        currentError = null
                    }
                }
            }
        }
    }

    /**
     * Replaces whatever is in main_container. With stack, back() can undo the step, and the entry
     * is named after the current time. commitAllowingStateLoss lets this run from broadcasts after
     * the state is saved, but then the change may not survive a restore.
     */
    fun loadFragment(fragment: BaseFragment<*, *>, stack: Boolean = true) {
        val transaction = supportFragmentManager.beginTransaction()
        if (stack) {
            transaction.replace(R.id.main_container, fragment).addToBackStack("fragment_${System.currentTimeMillis()}")
        } else {
            transaction.replace(R.id.main_container, fragment)
        }
        transaction.commitAllowingStateLoss()
    }

    /**
     * Works like loadFragment but adds over the current fragment instead of replacing it, so both
     * stay in the container.
     */
    fun addFragment(fragment: BaseFragment<*, *>, stack: Boolean = true) {
        val transaction = supportFragmentManager.beginTransaction()
        if (stack) {
            transaction.add(R.id.main_container, fragment).addToBackStack("fragment_${System.currentTimeMillis()}")
        } else {
            transaction.add(R.id.main_container, fragment)
        }
        transaction.commitAllowingStateLoss()
    }

    fun back() {
        supportFragmentManager.popBackStack()
    }

    /**
     * Empties the whole back stack, then shows MainFragment2 as the root with no back entry.
     */
    fun main() {
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        loadFragment(MainFragment2.get(), false)
    }

    /**
     * Clears the back stack, then opens fragment as the single entry that back() can undo.
     */
    fun backAndOpen(fragment: BaseFragment<*, *>) {
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        loadFragment(fragment, true)
    }

    /**
     * IControllerCallback hook; it refreshes whichever fragment is shown, if any.
     */
    override fun timerUpdate() {
        currentFragment?.reloadFragment()
    }

    /**
     * Built from ServiceMenuDialogInit on first access and then reused, so repeated opens show the
     * same dialog instance.
     */
    internal val serviceMenuDialog: Dialog by lazy(
        ServiceMenuDialogInit(
            this
        )
    )

    // Ten quick calls in a row (or a forced call) open the service menu dialog
    fun openServiceMenu(force: Boolean = false) {
        // Each call cancels the pending reset, so the count only survives while the calls come
        // less than 500 ms apart.
        runCatching {
            handler.removeCallbacks(serviceTriggerTimeout)
        }

        // The toast counts down the remaining calls: with serviceCounter at 5 to 9 it shows 5 down
        // to 1.
        if (10 - serviceCounter in 1..5) {
            val hint = String.format(getStringResource(R.string.open_service_menu_hint), 10 - serviceCounter)
            Toast.makeText(this, hint, Toast.LENGTH_SHORT).show()
        }

        // Trace: calls one to ten raise the counter from 0 to 10, and the eleventh call, with the
        // counter at 10, opens the dialog; force opens it at once and resets the counter.
        if (serviceCounter < 10 && !force) {
            serviceCounter++
            handler.postDelayed(serviceTriggerTimeout, 500)
        } else {
            serviceCounter = 0
            Log.d("ControllerActivity", "Service dialog opened.")
            // The isShowing check keeps a quick extra call from showing the dialog again.
            if (!serviceMenuDialog.isShowing) serviceMenuDialog.show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request code 1 is the one ServiceMenuCallback uses to start ServiceMenuActivity; an OK
        // result from that activity starts the emergency screen.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                onAction(ControllerAction.EMERGENCY_START)
            }
        }
    }

    fun shouldTriggerEmergency() {
        // With emergencyTriggered set and another screen shown, this starts the emergency; in
        // every other case END is sent, and END changes the screen only when EmergencyFragment is
        // current.
        if (emergencyTriggered && currentFragment !is EmergencyFragment) {
            onAction(ControllerAction.EMERGENCY_START)
        } else {
            onAction(ControllerAction.EMERGENCY_END)
        }
    }

    fun shouldTriggerError() {
        Log.d("ControllerActivity", "shouldTriggerError - $currentError")
        // A pending error is shown only outside an emergency and when no error screen is already
        // up, and it is consumed once dispatched.
        if (!emergencyTriggered && currentFragment !is ErrorFragment && currentError != null) {
            onAction(ControllerAction.ERROR, currentError!!)
            currentError = null
        }
    }

    fun resetLanguage() {
        CompanyHelper.resetLanguage()
    }

    override fun initLayout() { }

    /**
     * The only output is hasAvailableUpdate. It is true when Play reports UPDATE_AVAILABLE, and
     * false on any failure: creating the manager, reading the task result, or the task's failure
     * listener.
     */
    private fun checkForUpdates() {
        try {
            val appUpdateManager = AppUpdateManagerFactory.create(this)
            val appUpdateInfoTask = appUpdateManager.appUpdateInfo

            appUpdateInfoTask.addOnCompleteListener(object : OnCompleteListener<AppUpdateInfo> {
                override fun onComplete(appUpdateInfo: Task<AppUpdateInfo>) {
                    // Reading result throws if the task failed, so this catch also covers failed
                    // tasks that reach onComplete.
                    hasAvailableUpdate = try {
                        appUpdateInfo.result.updateAvailability() == UPDATE_AVAILABLE
                    } catch (e: Exception) {
                        false
                    }
                }
            }).addOnFailureListener(object : OnFailureListener {
                override fun onFailure(exception: Exception) {
                    hasAvailableUpdate = false
                }
            })
        } catch (e: Exception) {
            hasAvailableUpdate = false
        }
    }

    private fun checkPrinterStatus() {
        // Status is asked for only when a printer has been added and no print is running, and only
        // while mPdfPrinter exists between onStart and onStop.
        if (PrinterManager.hasPrinterAdded(this)) {
            if (!mPrinterBusy) mPdfPrinter?.getPrinterStatus()
        }
    }

}
