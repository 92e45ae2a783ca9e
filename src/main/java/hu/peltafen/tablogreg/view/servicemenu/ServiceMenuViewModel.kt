/*
 * Turns four service menu buttons into actions for the callback: the kiosk button sends SETTINGS,
 * and the other three send PRINTER, BACK and LOGOUT.
 */
package hu.peltafen.tablogreg.view.servicemenu

import android.view.View
import hu.peltafen.tablogreg.R
import hu.peltafen.tablogreg.base.interfaces.IBaseCallback

class ServiceMenuViewModel(val callback: IServiceMenuCallback) {

    enum class ServiceMenuAction {
        RESET,
        EMERGENCY_START,
        SETTINGS,
        BACK,
        LOGOUT,
        RESTART,
        NETWORK_STATE,
        NETWORK_TOGGLE,
        PRINTER,
        ERROR
    }

    interface IServiceMenuCallback : IBaseCallback

    /**
     * Clicks from other views send nothing, and the remaining actions are never sent from here.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.kiosk_action -> callback.onAction(ServiceMenuAction.SETTINGS)
            R.id.printer_action -> callback.onAction(ServiceMenuAction.PRINTER)
            R.id.back_action -> callback.onAction(ServiceMenuAction.BACK)
            R.id.logout_action -> callback.onAction(ServiceMenuAction.LOGOUT)
        }
    }
}
