/*
 * Holds one PDF path and passes it to the inherited printer in doPrint, which returns that
 * printer's status.
 */
package hu.peltafen.tablogreg.printer

import android.content.Context
import com.obvovan.ptouch.sdk.PrinterStatus
import hu.peltafen.tablogreg.printer.common.MsgHandle

/**
 * Prints the PDF file that setFiles last named.
 */
class PdfPrint(context: Context, handle: MsgHandle) : BasePrint(context, handle) {
    private var mFile = ""

    /**
     * Replaces any earlier path; it stays "" until first set.
     */
    fun setFiles(file: String) {
        mFile = file
    }

    override fun doPrint(): PrinterStatus = mPrinter.printPdfFile(mFile)
}
