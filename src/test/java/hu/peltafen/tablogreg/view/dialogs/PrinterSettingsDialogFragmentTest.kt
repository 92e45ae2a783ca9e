/*
 * Tests the printer settings dialog opened from the service menu. A bonded Bluetooth device is
 * listed in the dialog; choosing its row stores the model and address in the preferences and
 * registers the printer for KIOSK-1 on the server. A test print is refused until a paper width is
 * picked, after which exactly one job reaches the PrinterDevice added at the start. The status
 * poll that the dialog posts to the activity's handler must be gone once the dialog is dismissed.
 */
package hu.peltafen.tablogreg.view.dialogs

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obvovan.ptouch.sdk.PrinterDevice
import hu.peltafen.tablogreg.AppReset
import hu.peltafen.tablogreg.R
import hu.peltafen.tablogreg.StandIn
import hu.peltafen.tablogreg.TabLogRegApp
import hu.peltafen.tablogreg.model.helper.PreferenceHelper
import hu.peltafen.tablogreg.settle
import hu.peltafen.tablogreg.view.servicemenu.openServiceMenu
import hu.peltafen.tablogreg.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.shadows.ShadowToast

/**
 * The same address is given to the PrinterDevice and to the bonded device, so the chosen row
 * belongs to the printer whose jobs are checked.
 */
private const val MAC = "00:80:77:31:01:07"

/** The row at the position, laid out as the dialog's list shows it. */
fun RecyclerView.row(position: Int): View {
    // Measuring and laying out at an exact 800 x 800 makes the list create holders for its visible
    // rows; without that, findViewHolderForAdapterPosition returns null and the !! throws.
    measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
    layout(0, 0, 800, 800)
    return findViewHolderForAdapterPosition(position)!!.itemView
}

@RunWith(RobolectricTestRunner::class)
class PrinterSettingsDialogFragmentTest {

    @get:Rule
    val reset = AppReset()

    @Test
    fun choosingAPairedPrinterStoresAndRegistersItAndAPaperWidthEnablesTheTestPrint() {
        val printer = PrinterDevice.add(MAC)
        // The permission, the enabled adapter and the bonded set are all prepared before the
        // dialog opens.
        shadowOf(TabLogRegApp.app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        // The device is named TD-4550DNWB, yet TD_4550 is the model expected in the preferences
        // after it is chosen.
        val device = ShadowBluetoothDevice.newInstance(MAC).also { shadowOf(it).setName("TD-4550DNWB") }
        shadowOf(BluetoothAdapter.getDefaultAdapter()).apply { setEnabled(true); setBondedDevices(setOf(device)) }

        val activity = openServiceMenu()
        activity.binding.printerAction.performClick()
        // The dialog is shown through a fragment transaction, so it is looked up by tag only after
        // the wait finds it.
        waitUntil { activity.supportFragmentManager.findFragmentByTag("PrinterSettingsDialogFragment") != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag("PrinterSettingsDialogFragment") as PrinterSettingsDialogFragment
        val binding = dialog.binding

        binding.printerPairedDevicesRecyclerview.row(0).findViewById<View>(R.id.printer_select_action)!!.performClick()
        assertEquals("TD_4550", PreferenceHelper.sharedPref.getString("printerModel", ""))
        assertEquals(MAC, PreferenceHelper.sharedPref.getString("macAddress", ""))
        assertEquals(MAC, binding.printerSerialNumberValue.text.toString())
        // The printer appears in the server state under the kiosk's id only later, hence the wait.
        waitUntil { StandIn.state().getJSONObject("printers").has("KIOSK-1") }

        // Without a paper width the test print is refused.
        binding.printerTestAction.performClick()
        // The refusal is a toast, and this click sends no job, as the single() below requires.
        assertEquals("Setup paper size first.", ShadowToast.getTextOfLatestToast())

        val width = binding.printerPaperSizeRecyclerview.row(0)
        assertEquals("51mm", width.findViewById<TextView>(R.id.paper_width_label)!!.text.toString())
        width.performClick()
        binding.printerTestAction.performClick()
        // Waiting until the button is enabled again lets the print finish before its job is
        // inspected.
        waitUntil { binding.printerTestAction.isEnabled }

        // single() fails unless exactly one job was sent in the whole test.
        val job = printer.jobs.single()
        // The job prints the PDF named tablog_print.pdf, one page long.
        assertTrue(job.path.endsWith("tablog_print.pdf"))
        assertEquals(1, job.pages)
        assertEquals("Printer available", binding.printerStateLabel.text.toString())

        // Dismissed, the dialog no longer polls the printer's status.
        val checker = PrinterSettingsDialogFragment::class.java.getDeclaredField("printerCheckerRunnable").apply { isAccessible = true }.get(dialog) as Runnable
        assertTrue(activity.handler.hasCallbacks(checker))
        dialog.dismiss()
        // settle runs the dismissal's pending work before the queue is checked again.
        settle()
        assertFalse(activity.handler.hasCallbacks(checker))
    }
}
