package hu.peltafen.tablogreg.printer

import hu.peltafen.tablogreg.startController
import android.os.Looper
import com.obvovan.ptouch.sdk.PrinterDevice
import com.obvovan.ptouch.sdk.PrinterInfo
import hu.peltafen.tablogreg.AppReset
import hu.peltafen.tablogreg.StandIn
import hu.peltafen.tablogreg.model.socket.SocketHelper
import hu.peltafen.tablogreg.util.PrinterManager
import hu.peltafen.tablogreg.view.controller.ControllerActivity
import hu.peltafen.tablogreg.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

private const val MAC = "00:80:77:31:01:07"

/** Ticket printing: the server's print ticket for this device reaches the chosen printer. */
@RunWith(RobolectricTestRunner::class)
class PdfPrintTest {

    @get:Rule
    val reset = AppReset()

    private fun startWithPrinter(): ControllerActivity {
        PrinterManager.setupPrinter(Pair("TD_4550DNWB", MAC))
        val activity = startController("KIOSK-1")
        waitUntil { SocketHelper.isConnected }
        return activity
    }

    @Test
    fun printTicketIsDownloadedAndPrinted() {
        val printer = PrinterDevice.add(MAC)
        val activity = startWithPrinter()
        StandIn.emit("printTicket", "KIOSK-1")

        // The finish message carries no error.
        waitUntil { activity.mPrinterError == "" }
        // One ticket is printed once, also when the event could have been delivered twice.
        Thread.sleep(1000)
        // Running the posted work after the pause lets a second delivery act before the jobs are
        // counted. This way single() would catch a duplicate print.
        shadowOf(Looper.getMainLooper()).idle()
        val job = printer.jobs.single()
        assertEquals(File(activity.filesDir, "visitor.pdf").absolutePath, job.path)
        // The job must come from visitor.pdf in the app's files, begin with the PDF marker, and
        // have one page.
        assertEquals("%PDF", String(job.bytes, 0, 4))
        assertEquals(1, job.pages)
    }

    @Test
    fun printerErrorIsReportedAndNothingIsPrinted() {
        // With paper reported empty, the error name reaches mPrinterError and no job is recorded.
        val printer = PrinterDevice.add(MAC).apply { setError(PrinterInfo.ErrorCode.ERROR_PAPER_EMPTY) }
        val activity = startWithPrinter()
        StandIn.emit("printTicket", "KIOSK-1")

        waitUntil { activity.mPrinterError == "ERROR_PAPER_EMPTY" }
        assertEquals(0, printer.jobs.size)
    }
}
