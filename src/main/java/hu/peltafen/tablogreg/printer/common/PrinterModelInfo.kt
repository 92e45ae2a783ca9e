package hu.peltafen.tablogreg.printer.common

import com.obvovan.ptouch.sdk.PrinterInfo

object PrinterModelInfo {
    /**
     * The paper widths of each series, by the prefix of the model name.
     */
    private val PAPER_SIZES = mapOf(
        "QL" to arrayOf("29mm", "62mm"),
        "PT" to arrayOf("12mm", "24mm", "36mm"),
        "PJ" to arrayOf("210mm"),
        "MW" to arrayOf("74mm"),
        "TD" to arrayOf("51mm"),
        "RJ" to arrayOf("58mm", "102mm")
    )

    /**
     * For info "papersize", the paper sizes of the model with this PrinterInfo.Model name. Null for
     * an unknown model or any other info.
     */
    fun getPortOrPaperSizeInfo(model: String, info: String): Array<String>? {
        if (info != "papersize" || PrinterInfo.Model.values().none { it.name == model }) return null
        return PAPER_SIZES.entries.firstOrNull { model.startsWith(it.key) }?.value
    }
}
