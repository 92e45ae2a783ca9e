package hu.peltafen.tablogreg.printer

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.util.Log
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.obvovan.ptouch.sdk.Printer
import com.obvovan.ptouch.sdk.PrinterInfo
import com.obvovan.ptouch.sdk.PrinterStatus
import com.obvovan.sdk.lmprinter.GeneralPrintSettings
import com.obvovan.sdk.lmprinter.TransferPrintSettings
import com.obvovan.sdk.lmprinter.setting.MWPrintSettings
import com.obvovan.sdk.lmprinter.setting.PJPrintSettings
import com.obvovan.sdk.lmprinter.setting.PTPrintSettings
import com.obvovan.sdk.lmprinter.setting.PrintSettings
import com.obvovan.sdk.lmprinter.setting.QLPrintSettings
import com.obvovan.sdk.lmprinter.setting.RJPrintSettings
import com.obvovan.sdk.lmprinter.setting.TDPrintSettings
import hu.peltafen.tablogreg.printer.common.MsgHandle
import hu.peltafen.tablogreg.util.PrinterManager
import java.io.File

private const val TAG = "BasePrint"

/**
 * The file is found by this exact name, so renaming it means changing this string.
 */
private const val CUSTOM_SETTING = "RJ4030_102mm.bin"

/**
 * The preference key and class of the settings PrinterManager stores for each series, by the
 * prefix of the model name.
 */
private val SERIES_SETTINGS: Map<String, Pair<String, Class<out PrintSettings>>> = mapOf(
    "QL" to Pair("qlV4PrintSettings", QLPrintSettings::class.java),
    "PT" to Pair("ptV4PrintSettings", PTPrintSettings::class.java),
    "PJ" to Pair("pjV4PrintSettings", PJPrintSettings::class.java),
    "MW" to Pair("mwV4PrintSettings", MWPrintSettings::class.java),
    "TD" to Pair("tdV4PrintSettings", TDPrintSettings::class.java),
    "RJ" to Pair("rjV4PrintSettings", RJPrintSettings::class.java)
)

/**
 * Runs each job on its own thread against the printer PrinterManager stored, and reports through
 * the MsgHandle: 10002 when the job starts, 10001 with the PrinterInfo.Msg name of each step, then
 * 10003 with the result set to "" when the printer is fine, or to the name of its error.
 */
abstract class BasePrint(protected val mContext: Context, protected val mHandle: MsgHandle) {
    protected val mPrinter = Printer()

    fun setBluetoothAdapter(bluetoothAdapter: BluetoothAdapter?) {
        mPrinter.setBluetooth(bluetoothAdapter)
    }

    fun print() = startJob(true) { doPrint() }

    fun getPrinterStatus() = startJob(false) { mPrinter.printerStatus }

    /** Sends the job to the printer; runs on the job's thread. */
    protected abstract fun doPrint(): PrinterStatus

    private fun startJob(isPrint: Boolean, job: () -> PrinterStatus) {
        Thread {
            mHandle.sendEmptyMessage(10002)
            mPrinter.printerInfo = readPrinterInfo()
            sendMessage(PrinterInfo.Msg.MESSAGE_START_COMMUNICATION)
            val error = job().errorCode
            val isFine = error == PrinterInfo.ErrorCode.ERROR_NONE
            if (isPrint) {
                sendMessage(if (isFine) PrinterInfo.Msg.MESSAGE_PRINT_COMPLETE else PrinterInfo.Msg.MESSAGE_PRINT_ERROR)
            }
            sendMessage(PrinterInfo.Msg.MESSAGE_END_COMMUNICATION)
            Log.d(TAG, "${if (isPrint) "print" else "status"}: $error")
            mHandle.setResult(if (isFine) "" else error.toString())
            mHandle.sendEmptyMessage(10003)
        }.start()
    }

    private fun sendMessage(msg: PrinterInfo.Msg) {
        mHandle.sendMessage(mHandle.obtainMessage(10001, msg))
    }

    /**
     * The stored address, and the stored settings of the stored model's series; an RJ printer
     * also gets the custom paper file from the files directory.
     */
    private fun readPrinterInfo(): PrinterInfo {
        val pref = PreferenceManager.getDefaultSharedPreferences(mContext)
        val printerInfo = PrinterInfo()
        val model = pref.getString(PrinterManager.PRINTER_MODEL, "") ?: ""
        SERIES_SETTINGS.entries.firstOrNull { model.startsWith(it.key) }?.value?.let { (key, type) ->
            val json = pref.getString(key, "")
            if (!json.isNullOrEmpty()) {
                TransferPrintSettings.transferSettings(GeneralPrintSettings(Gson().fromJson(json, type)), printerInfo)
            }
        }
        if (model.startsWith("RJ")) {
            printerInfo.customPaper = File(mContext.filesDir, CUSTOM_SETTING).absolutePath
        }
        printerInfo.macAddress = pref.getString(PrinterManager.PRINTER_MAC_ADDRESS, "") ?: ""
        return printerInfo
    }
}
