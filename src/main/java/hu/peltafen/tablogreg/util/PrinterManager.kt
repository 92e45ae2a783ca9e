/*
 * Keeps the paired label printer's identity in shared preferences and keeps a socket registration
 * in step with it. setupPrinter stores the model, the address and the port, then seeds one
 * serialized settings object per printer family and registers. removePrinter blanks those keys and
 * unregisters, and hasPrinterAdded treats a blank address as no printer. currentModel re-reads the
 * stored model name on every call, so setupPrinter must store it before building any settings.
 * setPaperSize loads the settings object for the stored model's family from the same keys, and
 * copyAsset copies a packaged asset into internal storage.
 */
package hu.peltafen.tablogreg.util

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import androidx.preference.PreferenceManager
import com.obvovan.ptouch.sdk.PrinterInfo
import com.obvovan.sdk.lmprinter.PrinterModel
import com.obvovan.sdk.lmprinter.setting.MWPrintSettings
import com.obvovan.sdk.lmprinter.setting.PJPrintSettings
import com.obvovan.sdk.lmprinter.setting.PTPrintSettings
import com.obvovan.sdk.lmprinter.setting.QLPrintSettings
import com.obvovan.sdk.lmprinter.setting.RJPrintSettings
import com.obvovan.sdk.lmprinter.setting.TDPrintSettings
import com.google.gson.Gson
import hu.peltafen.tablogreg.model.helper.PreferenceHelper
import hu.peltafen.tablogreg.model.socket.SocketHelper
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.UUID

@SuppressLint("StaticFieldLeak")
object PrinterManager {
    /**
     * Preference keys shared by setup, removal and the added-printer check; PRINTER_MODEL holds an
     * enum constant name and PRINTER_MAC_ADDRESS the device address.
     */
    const val PRINTER_MODEL = "printerModel"
    const val PRINTER_MAC_ADDRESS = "macAddress"

    fun hasPrinterAdded(context: Context): Boolean {
        val pref = PreferenceManager.getDefaultSharedPreferences(context)
        // A missing key reads as the empty default, and removePrinter writes an empty string, so
        // both cases count as no printer.
        return pref.getString(PRINTER_MAC_ADDRESS, "") != ""
    }

    fun removePrinter(context: Context) {
        val pref = PreferenceManager.getDefaultSharedPreferences(context)
        val editor = pref.edit()
        // Keys are overwritten with empty strings rather than removed, which is the state
        // hasPrinterAdded tests for.
        editor.putString(PRINTER_MAC_ADDRESS, "")
        editor.putString("localName", "")
        editor.putString("port", "")
        editor.putString("paperSize", "")
        editor.apply()

        // Drops the socket registration made by registerPrinter, using the same token.
        unregisterPrinter()
    }

    /**
     * device.first is matched against model names and device.second is stored as the address.
     */
    fun setupPrinter(device: Pair<String, String>) {
        // the last model whose name occurs in the device name wins
        val model =
            PrinterInfo.Model.values().lastOrNull { device.first.contains(it.name) }
        // Written first because each settings constructor below gets its model from
        // currentModel(), which reads this key back; if no model name matched, currentModel()
        // yields null and every settings object is built with a null model.
        PreferenceHelper.editPref.putString(
            PRINTER_MODEL,
            model?.name
        ).apply()

        PreferenceHelper.editPref.putString(PRINTER_MAC_ADDRESS, device.second).apply()
        // The port is always stored as BLUETOOTH, whatever the device.
        PreferenceHelper.editPref.putString("port", "BLUETOOTH").apply()

        val serialized = Gson()

        // One settings object is serialized for each of the six families regardless of the actual
        // model, so setPaperSize finds stored JSON under whichever family key it picks.
        PreferenceHelper.editPref.putString(
            "qlV4PrintSettings",
            serialized.toJson(QLPrintSettings(currentModel()))
        ).apply()
        PreferenceHelper.editPref.putString(
            "ptV4PrintSettings",
            serialized.toJson(PTPrintSettings(currentModel()))
        ).apply()
        PreferenceHelper.editPref.putString(
            "pjV4PrintSettings",
            serialized.toJson(PJPrintSettings(currentModel()))
        ).apply()
        PreferenceHelper.editPref.putString(
            "mwV4PrintSettings",
            serialized.toJson(MWPrintSettings(currentModel()))
        ).apply()
        PreferenceHelper.editPref.putString(
            "tdV4PrintSettings",
            serialized.toJson(TDPrintSettings(currentModel()))
        ).apply()
        PreferenceHelper.editPref.putString(
            "rjV4PrintSettings",
            serialized.toJson(RJPrintSettings(currentModel()))
        ).apply()

        // Registration comes last, after every preference above has been written.
        registerPrinter()
    }

    fun registerPrinter() {
        // A new random UUID is generated on each call, so repeated registrations send a different
        // identifier each time.
        SocketHelper.connectPrinter(PreferenceHelper.token, UUID.randomUUID().toString())
    }

    private fun unregisterPrinter() {
        SocketHelper.disconnectPrinter(PreferenceHelper.token)
    }

    fun setPaperSize(psWidth: String) {
        val gson = Gson()

        // The branch is chosen by the stored model name's prefix, checked in the order QL, PT, PJ,
        // MW, TD, RJ; the first match wins, and a null or unmatched model runs no branch.
        when {
            currentModel()?.name?.startsWith("QL") == true -> {
                val jsonData = PreferenceHelper.sharedPref.getString("qlV4PrintSettings", "")
                val printSettings: QLPrintSettings
                // Empty or missing JSON falls back to fresh settings for the current model;
                // otherwise the stored JSON is deserialized and copyPrintSettings is called with
                // the current model. The other five branches follow the same pattern with their
                // own key and class.
                if (jsonData.isNullOrEmpty()) {
                    printSettings = QLPrintSettings(currentModel())
                } else {
                    printSettings = gson.fromJson(jsonData, QLPrintSettings::class.java)
                    printSettings.copyPrintSettings(currentModel())
                }
            }

            currentModel()?.name?.startsWith("PT") == true -> {
                val jsonData = PreferenceHelper.sharedPref.getString("ptV4PrintSettings", "")
                val printSettings: PTPrintSettings
                if (jsonData.isNullOrEmpty()) {
                    printSettings = PTPrintSettings(currentModel())
                } else {
                    printSettings = gson.fromJson(jsonData, PTPrintSettings::class.java)
                    printSettings.copyPrintSettings(currentModel())
                }
            }

            currentModel()?.name?.startsWith("PJ") == true -> {
                val jsonData = PreferenceHelper.sharedPref.getString("pjV4PrintSettings", "")
                val printSettings: PJPrintSettings
                if (jsonData.isNullOrEmpty()) {
                    printSettings = PJPrintSettings(currentModel())
                } else {
                    printSettings = gson.fromJson(jsonData, PJPrintSettings::class.java)
                    printSettings.copyPrintSettings(currentModel())
                }
            }

            currentModel()?.name?.startsWith("MW") == true -> {
                val jsonData = PreferenceHelper.sharedPref.getString("mwV4PrintSettings", "")
                val printSettings: MWPrintSettings
                if (jsonData.isNullOrEmpty()) {
                    printSettings = MWPrintSettings(currentModel())
                } else {
                    printSettings = gson.fromJson(jsonData, MWPrintSettings::class.java)
                    printSettings.copyPrintSettings(currentModel())
                }
            }

            currentModel()?.name?.startsWith("TD") == true -> {
                val jsonData = PreferenceHelper.sharedPref.getString("tdV4PrintSettings", "")
                val printSettings: TDPrintSettings
                if (jsonData.isNullOrEmpty()) {
                    printSettings = TDPrintSettings(currentModel())
                } else {
                    printSettings = gson.fromJson(jsonData, TDPrintSettings::class.java)
                    printSettings.copyPrintSettings(currentModel())
                }
            }

            currentModel()?.name?.startsWith("RJ") == true -> {
                val jsonData = PreferenceHelper.sharedPref.getString("rjV4PrintSettings", "")
                val printSettings: RJPrintSettings
                if (jsonData.isNullOrEmpty()) {
                    printSettings = RJPrintSettings(currentModel())
                } else {
                    printSettings = gson.fromJson(jsonData, RJPrintSettings::class.java)
                    printSettings.copyPrintSettings(currentModel())
                }
            }
        }
    }

    /**
     * valueOf throws for an empty or unknown name and runCatching turns that into null. The name
     * is written from PrinterInfo.Model in setupPrinter but parsed here as PrinterModel, so it
     * resolves only when PrinterModel has a constant with the same name.
     */
    private fun currentModel() =
        runCatching {
            val model: String = PreferenceHelper.sharedPref.getString(PRINTER_MODEL, "") ?: ""
            PrinterModel.valueOf(model)
        }.getOrNull()

    // copies an asset file into the app's files directory, overwriting any existing copy
    fun copyAsset(context: Context, fileName: String) {
        try {
            var `in`: InputStream? = null
            var out: OutputStream? = null
            try {
                // If open fails, in stays null and out is never created, so the finally block
                // closes only what was actually opened.
                `in` = context.assets.open(fileName)

                val outFile = File(context.filesDir, fileName)
                out = FileOutputStream(outFile)
                copyFile(`in`, out)
            } catch (e: IOException) {
                // Open and copy failures are logged and not rethrown, so the caller gets no signal
                // either way.
                Log.e("tag", "Failed to copy asset file: $fileName", e)
            } finally {
                // Each stream is closed in its own try, so a failure closing the input still lets
                // the output be closed.
                if (`in` != null) {
                    try {
                        `in`.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
                if (out != null) {
                    try {
                        out.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: IOException) {
            Log.e("tag", "Failed to get asset file list.", e)
        }
    }

    @Throws(IOException::class)
    private fun copyFile(`in`: InputStream, out: OutputStream) {
        // Copies in 1024-byte chunks until read returns -1, writing only the bytes actually read;
        // a 2500-byte asset goes out as 1024, 1024 and 452.
        val buffer = ByteArray(1024)
        var read: Int

        while (`in`.read(buffer).also { read = it } != -1) {
            out.write(buffer, 0, read)
        }
    }
}
