/*
 * Forwards printer status messages to an IPrinterCallback on the main thread. The SDK status
 * strings for what code 10001 are sent on as they are, with two exceptions: the end-of-send status
 * depends on the function set through setFunction, and the paper-empty status is held back while
 * the cancelled flag is set. Code 10004 sets that flag, and codes 10003 or 10031 clear it. Codes
 * 10003, 10031 and 10099 also pass on the text stored through setResult, so call setResult before
 * those messages arrive. Any other code is dropped.
 */
package hu.peltafen.tablogreg.printer.common

import android.content.Context
import android.os.Handler
import android.os.Message
import com.obvovan.ptouch.sdk.PrinterInfo

class MsgHandle(context : Context, private val listener : IPrinterCallback) : Handler(context.mainLooper) {

    /**
     * Read only for the end-of-send status. FUNC_SETTING, or any value other than FUNC_OTHER and
     * FUNC_TRANSFER, causes that status to be dropped.
     */
    private var funcID = FUNC_OTHER
    /**
     * Set by code 10004 and cleared by 10003 or 10031. While it is true, paper-empty statuses are
     * not forwarded.
     */
    private var isCancelled = false
    private val mContext: Context
    /**
     * Read by codes 10003 and 10031, which pass "" when it is null, and by 10099, which inserts it
     * into "Result = …". If it is unset, 10099 therefore sends "Result = null".
     */
    private var mResult: String? = null
    private var mBattery: String? = null

    fun setFunction(funcID: Int) {
        this.funcID = funcID
    }

    fun setResult(results: String?) {
        this.mResult = results
    }

    fun setBattery(battery: String?) {
        this.mBattery = battery
    }

    /**
     * Runs on the main looper given to the Handler constructor, so every listener call here
     * happens on the main thread.
     */
    override fun handleMessage(msg: Message) {
        when(msg.what) {
            10001 -> {
                // Expects msg.obj to be set. Each branch compares its string form with an SDK
                // enum's toString(), and a status that matches no branch is ignored.
                val strMsg = msg.obj.toString()
                when {
                    strMsg.equals(PrinterInfo.Msg.MESSAGE_START_COMMUNICATION.toString()) -> {
                        listener.handleMessage(msg.what, strMsg)
                    }
                    strMsg.equals(PrinterInfo.Msg.MESSAGE_START_CREATE_DATA.toString()) -> {
                        listener.handleMessage(msg.what, strMsg)
                    }
                    strMsg.equals(PrinterInfo.Msg.MESSAGE_START_SEND_DATA.toString()) -> {
                        listener.handleMessage(msg.what, strMsg)
                    }
                    strMsg.equals(PrinterInfo.Msg.MESSAGE_END_SEND_DATA.toString()) -> {
                        // A when used as a statement with no else, so a funcID that matches no
                        // branch, such as FUNC_SETTING, sends nothing.
                        when (funcID) {
                            FUNC_OTHER -> {
                                listener.handleMessage(msg.what, strMsg)
                            }
                            FUNC_TRANSFER -> {
                                listener.handleMessage(msg.what, strMsg)
                            }
                        }
                    }
                    strMsg.equals(PrinterInfo.Msg.MESSAGE_END_SEND_TEMPLATE.toString()) -> {
                        listener.handleMessage(msg.what, strMsg)
                    }
                    strMsg.equals(PrinterInfo.Msg.MESSAGE_PRINT_COMPLETE.toString()) -> {
                        listener.handleMessage(msg.what, strMsg)
                    }
                    strMsg.equals(PrinterInfo.Msg.MESSAGE_PRINT_ERROR.toString()) -> {
                        listener.handleMessage(msg.what, strMsg)
                    }
                    strMsg.equals(PrinterInfo.Msg.MESSAGE_END_COMMUNICATION.toString()) -> {
                        listener.handleMessage(msg.what, strMsg)
                    }
                    strMsg.equals(PrinterInfo.Msg.MESSAGE_PAPER_EMPTY.toString()) -> {
                        // Holds back the paper-empty status after code 10004, until code 10003 or
                        // 10031 resets the flag.
                        if (!isCancelled) {
                            listener.handleMessage(msg.what, strMsg)
                        }
                    }
                    strMsg.equals(PrinterInfo.Msg.MESSAGE_START_COOLING.toString()) -> {
                        listener.handleMessage(msg.what, strMsg)
                    }
                    strMsg.equals(PrinterInfo.Msg.MESSAGE_END_COOLING.toString()) -> {
                        listener.handleMessage(msg.what, strMsg)
                    }
                    strMsg.equals(PrinterInfo.Msg.MESSAGE_WAIT_PEEL.toString()) -> {
                        listener.handleMessage(msg.what, strMsg)
                    }
                    strMsg.equals(PrinterInfo.Msg.MESSAGE_START_SEND_TEMPLATE.toString()) -> {
                        listener.handleMessage(msg.what, strMsg)
                    }
                    strMsg.equals(PrinterInfo.Msg.MESSAGE_START_UPDATE_BLUETOOTH_SETTING.toString()) -> {
                        listener.handleMessage(msg.what, strMsg)
                    }
                    strMsg.equals(PrinterInfo.Msg.MESSAGE_START_GET_BLUETOOTH_SETTING.toString()) -> {
                        listener.handleMessage(msg.what, strMsg)
                    }
                    strMsg.equals(PrinterInfo.Msg.MESSAGE_START_GET_TEMPLATE_LIST.toString()) -> {
                        listener.handleMessage(msg.what, strMsg)
                    }
                    strMsg.equals(PrinterInfo.Msg.MESSAGE_START_REMOVE_TEMPLATE_LIST.toString()) -> {
                        listener.handleMessage(msg.what, strMsg)
                    }
                }
            }
            10002 -> {
                listener.handleMessage(msg.what, "")
            }
            10003, 10031 -> {
                // The listener is told first and the flag is cleared afterwards. Either order
                // gives the same result here, because the listener call does not read isCancelled.
                listener.handleMessage(msg.what, "", (mResult ?: ""))
                isCancelled = false
            }
            10004 -> {
                listener.handleMessage(msg.what, "")
                isCancelled = true
            }
            10005 -> {
                listener.handleMessage(msg.what, "")
            }
            10006 -> {
                listener.handleMessage(msg.what, "")
            }
            10007 -> {
                listener.handleMessage(msg.what, "")
            }
            10030 -> {
                listener.handleMessage(msg.what, "")
            }
            10099 -> {
                // The third argument is built from mResult, so a null result gives "Result =
                // null".
                listener.handleMessage(msg.what, "", "Result = $mResult")
            }

            else -> {}
        }
    }

    companion object {
        /**
         * Private, so outside code can pass only FUNC_SETTING or FUNC_TRANSFER by name. FUNC_OTHER
         * is the initial value.
         */
        private const val FUNC_OTHER = 1
        const val FUNC_SETTING = 2
        const val FUNC_TRANSFER = 3
    }
    init {
        funcID = FUNC_OTHER
        mContext = context
    }
}
