package hu.peltafen.tablogreg.printer.common

/**
 * 把结果返回给相关逻辑
 *
 * @param code   结果代码
 * @param strMsg UI提示信息
 * @param msg    打印机信息
 */

interface IPrinterCallback {
    /**
     * msg defaults to null, so callers with only a code and UI text can leave it out.
     */
    fun handleMessage(code: Int, strMsg: String, msg: String? = null)
}
