/*
 * A full-screen dialog lets the user pick a paired Bluetooth printer, see the paper widths for its
 * model and run a test print, while the printer's status is polled in the background. A tap on a
 * paired device saves it through PrinterManager, and the shown name, address and paper list are
 * then read back from shared preferences. PdfPrint reports through MsgHandle to one callback,
 * which tracks the busy state, updates the state labels and starts any test print that was
 * deferred while the printer was busy. The handler, printer and polling are set up in onCreate and
 * torn down in onDismiss.
 */
package hu.peltafen.tablogreg.view.dialogs

import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager

import hu.peltafen.tablogreg.base.BaseActivity
import hu.peltafen.tablogreg.base.interfaces.IBaseCallback
import hu.peltafen.tablogreg.databinding.DialogPrinterBinding
import hu.peltafen.tablogreg.model.helper.CompanyHelper
import hu.peltafen.tablogreg.model.helper.PreferenceHelper
import hu.peltafen.tablogreg.printer.PdfPrint
import hu.peltafen.tablogreg.printer.common.IPrinterCallback
import hu.peltafen.tablogreg.printer.common.MsgHandle
import hu.peltafen.tablogreg.printer.common.PrinterModelInfo
import hu.peltafen.tablogreg.util.PrinterManager
import hu.peltafen.tablogreg.view.servicemenu.BluetoothDevicesAdapter
import hu.peltafen.tablogreg.view.servicemenu.PrinterPaperWidthAdapter

import java.io.File

/**
 * mActivity is the context for the adapters and the printer, and its handler runs both the status
 * polling and the deferred print jobs.
 */
class PrinterSettingsDialogFragment(private val mActivity: BaseActivity, private val mCallback: IBaseCallback? = null): DialogFragment()  {

    /**
     * Assigned in onCreateDialog. Every view update here goes through it, including those made
     * from the printer callback.
     */
    lateinit var binding: DialogPrinterBinding
    private var mHandle: MsgHandle? = null
    private var mPdfPrinter: PdfPrint? = null
    /**
     * Holds a test print that was requested while the printer was busy. The next finish code posts
     * it and clears it, and while it is set that finish code leaves the buttons disabled.
     */
    private var mPrintJob: Runnable? = null
    /**
     * True from a test button press until the finish code of that test print restores the buttons.
     */
    private var mPrinterTestJob = false
    /**
     * Set by code 10002 and cleared by 10003. While it is true, test prints are deferred and
     * status polls are skipped.
     */
    private var mPrinterBusy = false
    /**
     * Detail text from the last finish code. It is null or empty when the printer reported itself
     * available.
     */
    private var mPrinterError: String? = null

    private val printerPaperAdapter = PrinterPaperWidthAdapter(mActivity)

    /**
     * The action argument is ignored. The data must be a BluetoothDevice, and if the cast fails
     * only a toast with the exception message is shown.
     */
    private val printerAdapter = BluetoothDevicesAdapter(mActivity, object: IBaseCallback {
        override fun onAction(action: Any, data: Any?) {
            runCatching {
                data as BluetoothDevice
            }.onSuccess { device ->
                PrinterManager.setupPrinter(Pair(device.name.replace("-", "_"), device.address))
                binding.printerContainer.visibility = View.VISIBLE
                binding.printerSetupContainer.visibility = View.GONE
                // Name and address are read back from preferences, so the dialog shows what
                // PrinterManager actually stored.
                binding.printerNameValue.text = PreferenceHelper.sharedPref.getString(PrinterManager.PRINTER_MODEL, "")
                binding.printerSerialNumberValue.text = PreferenceHelper.sharedPref.getString(PrinterManager.PRINTER_MAC_ADDRESS, "")
                loadPaperSizes()
            }.onFailure {
                Toast.makeText(activity, it.localizedMessage, Toast.LENGTH_SHORT).show()
            }
        }
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mHandle = MsgHandle(mActivity, object: IPrinterCallback {
            override fun handleMessage(code: Int, strMsg: String, msg: String?) {
                Log.d("PdfPrint", "$code -> $strMsg - $msg")
                // 10002 marks the printer as busy, 10003 as finished
                when (code) {
                    10002 -> {
                        mPrinterBusy = true
                    }
                    10003 -> {
                        mPrinterBusy = false
                    }
                }
                when (code) {
                    10003 -> {
                        // Only a test print started from this dialog re-enables the buttons and
                        // hides the progress bar. Finish codes from status checks, and of an
                        // earlier job that a deferred test print waits for, leave them as they are.
                        if (mPrinterTestJob && mPrintJob == null) {
                            binding.printProgress.visibility = View.GONE
                            binding.printerTestAction.isEnabled = true
                            binding.printerDeleteAction.isEnabled = true
                            mPrinterTestJob = false
                        }
                        if (msg.isNullOrEmpty()) {
                            binding.printerStateLabel.text = "Printer available"
                            binding.printerStateDetailValue.text = ""
                        } else {
                            binding.printerStateLabel.text = "Printer not available"
                            binding.printerStateDetailValue.text = msg
                        }
                        mPrinterError = msg
                        // The job is posted, not run inline. mPrintJob is cleared on the next
                        // line, before the posted job runs, so that job's own finish code passes
                        // the check above and restores the buttons.
                        mPrintJob?.let { mActivity.handler.post(it) }
                        mPrintJob = null
                    }
                }
            }
        })
        // mHandle was assigned just above, so the assertion cannot fail here.
        mPdfPrinter = PdfPrint(mActivity, mHandle!!)
        // The default adapter is null on a device without Bluetooth and is passed on as it is.
        mPdfPrinter?.setBluetoothAdapter(BluetoothAdapter.getDefaultAdapter())
        // Starts status polling 10 seconds after creation. The runnable then reschedules itself
        // every 10 seconds until the dialog is dismissed.
        mActivity.handler.postDelayed(printerCheckerRunnable, 10000)
    }

    /**
     * Builds a plain Dialog with a full-screen, no-title theme. The transparent window background
     * lets the layout's own background show.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogPrinterBinding.inflate(LayoutInflater.from(mActivity))
        val builder = Dialog(mActivity, android.R.style.Theme_NoTitleBar_Fullscreen)
        builder.setContentView(binding.root)
        builder.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The dialog closes only through code, never by a back press or an outside touch. The
        // fragment's own flag is set too, as the fragment applies it to the dialog later.
        builder.setCanceledOnTouchOutside(false)
        builder.setCancelable(false)
        isCancelable = false
        // Must follow the binding assignment above, because initLayout reads every view from
        // binding.
        initLayout()
        return builder
    }

    private fun initLayout() {
        // One preference scales all text, and titles are 1.2 times larger: a size of 20 gives 24
        // sp titles.
        val primarySizeT = PreferenceHelper.guestRegTextSize
        binding.apply{
            titleLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, primarySizeT * 1.2f)
            printerNameLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, primarySizeT)
            printerNameValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, primarySizeT)
            printerSerialNumberLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, primarySizeT)
            printerSerialNumberValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, primarySizeT)
            printerStateLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, primarySizeT)
            printerStateDetailLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, primarySizeT)
            printerStateDetailValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, primarySizeT)
            paperSizeTitleLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, primarySizeT * 1.2f)
            printerDeleteAction.setTextSize(TypedValue.COMPLEX_UNIT_SP, primarySizeT)
            printerTestAction.setTextSize(TypedValue.COMPLEX_UNIT_SP, primarySizeT)
        }
        val primaryColor = CompanyHelper.getPrimaryColor()
        binding.apply{
            printProgress.indeterminateTintList = ColorStateList.valueOf(primaryColor)
            printProgress.progressTintList = ColorStateList.valueOf(primaryColor)
            printProgress.secondaryProgressTintList = ColorStateList.valueOf(primaryColor)
            // Removes the stored printer, switches to the setup view and refreshes the paired
            // list. The paper list is not reloaded here.
            printerDeleteAction.setOnClickListener {
                PrinterManager.removePrinter(mActivity)
                setPrinterLayout()
                loadPairedDevices()
            }
            printerTestAction.setOnClickListener {
                // A test print needs a stored paper size. Without one, only a toast appears and no
                // button is disabled.
                val paperSize = PreferenceHelper.sharedPref.getString("paperSize", "")
                if (!paperSize.isNullOrEmpty()) {
                    printProgress.visibility = View.VISIBLE
                    printerTestAction.isEnabled = false
                    printerDeleteAction.isEnabled = false
                    mPrinterTestJob = true
                    if (mPrinterBusy) {
                        // run the test print once the current job has finished
                        mPrintJob = Runnable {
                            // The bundled PDF asset is copied into filesDir, and that copy's path
                            // is handed to the printer.
                            PrinterManager.copyAsset(mActivity, "tablog_print.pdf")
                            val testPrintFile = File(mActivity.filesDir, "tablog_print.pdf")
                            mPdfPrinter?.setFiles(testPrintFile.absolutePath)
                            mPdfPrinter?.print()
                        }
                    } else {
                        PrinterManager.copyAsset(mActivity, "tablog_print.pdf")
                        val testPrintFile = File(mActivity.filesDir, "tablog_print.pdf")
                        mPdfPrinter?.setFiles(testPrintFile.absolutePath)
                        mPdfPrinter?.print()
                    }
                } else {
                    Toast.makeText(activity, "Setup paper size first.", Toast.LENGTH_SHORT).show()
                }
            }
            printerSetupRefreshAction.setOnClickListener {
                loadPairedDevices()
            }
            // The adapters are filled before they are attached to their recycler views.
            setPrinterLayout()
            loadPairedDevices()
            loadPaperSizes()
            printerPairedDevicesRecyclerview.layoutManager = LinearLayoutManager(activity)
            printerPairedDevicesRecyclerview.adapter = printerAdapter
            printerPaperSizeRecyclerview.layoutManager = LinearLayoutManager(activity)
            printerPaperSizeRecyclerview.adapter = printerPaperAdapter
        }
    }

    /**
     * Shows either the saved printer's details or the device picker, depending on whether a
     * printer is stored.
     */
    private fun setPrinterLayout() {
        if (PrinterManager.hasPrinterAdded(mActivity)) {
            binding.printerContainer.visibility = View.VISIBLE
            binding.printerSetupContainer.visibility = View.GONE
            binding.printerNameValue.text = PreferenceHelper.sharedPref.getString(PrinterManager.PRINTER_MODEL, "")
            binding.printerSerialNumberValue.text = PreferenceHelper.sharedPref.getString(PrinterManager.PRINTER_MAC_ADDRESS, "")
        } else {
            binding.printerContainer.visibility = View.GONE
            binding.printerSetupContainer.visibility = View.VISIBLE
        }
    }

    /**
     * If there is no Bluetooth adapter, the !! throws. Reading bondedDevices can also throw.
     * Either failure shows the no-device label and clears the list.
     */
    private fun loadPairedDevices() {
        runCatching {
            // If Bluetooth is off, the enable request is only launched. The bonded list is read at
            // once, without waiting for the user's answer.
            getBluetoothAdapter(mActivity)!!.bondedDevices
        }.onSuccess { devices ->
            if (devices.isNullOrEmpty()) {
                binding.printerSetupNoDeviceLabel.visibility = View.VISIBLE
            } else {
                binding.printerSetupNoDeviceLabel.visibility = View.GONE
            }
            printerAdapter.reload(devices)
        }.onFailure {
            binding.printerSetupNoDeviceLabel.visibility = View.VISIBLE
            printerAdapter.reload(null)
        }
    }

    private fun loadPaperSizes() {
        runCatching {
            // A missing model or a null lookup result throws here. The error is logged and the
            // paper list is emptied, so no earlier printer's size stays selectable.
            PrinterModelInfo.getPortOrPaperSizeInfo(PreferenceHelper.sharedPref.getString(PrinterManager.PRINTER_MODEL, "")?: "", "papersize")!!
        }.onSuccess { paperSizes ->
            val sizes = mutableListOf<String>()
            // Each entry from the lookup is copied into a new list before the adapter is reloaded.
            paperSizes.forEach {
                sizes.add(it)
            }
            printerPaperAdapter.reload(sizes)
        }.onFailure { error ->
            error.printStackTrace()
            printerPaperAdapter.reload(emptyList())
        }
    }

    /**
     * If Bluetooth is off, asks the user to turn it on and returns the adapter at once. The
     * new-task flag lets the intent start from a non-activity context as well.
     */
    private fun getBluetoothAdapter(activity: BaseActivity): BluetoothAdapter? {
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        if (bluetoothAdapter!=null && !bluetoothAdapter.isEnabled) {
            val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            // Without this flag the intent must be started from an activity context.
            enableBtIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(enableBtIntent)
        }
        return bluetoothAdapter
    }

    /**
     * Does nothing when no printer is stored or a job is running, so a status request never
     * overlaps a print.
     */
    private fun checkPrinterStatus() {
        if (PrinterManager.hasPrinterAdded(mActivity) && !mPrinterBusy) {
            mPdfPrinter?.getPrinterStatus()
        }
    }

    /**
     * A single instance reschedules itself after each check. Because the same object is always
     * posted, the removeCallbacks call in onDismiss can find and cancel it.
     */
    private val printerCheckerRunnable: Runnable = object : Runnable {
        override fun run() {
            checkPrinterStatus()
            // Rescheduled even when no check was made, so polling keeps running until dismissal.
            mActivity.handler.postDelayed(this, 10000)
        }
    }

    /**
     * Clears the printer and its message handle after the base dismissal runs.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // After dismissal, status polling stops, and prints through mPdfPrinter?. do nothing.
        mActivity.handler.removeCallbacks(printerCheckerRunnable)
        mPdfPrinter = null
        mHandle = null
    }

    companion object {
        const val TAG = "PrinterSettingsDialogFragment"
    }
}
