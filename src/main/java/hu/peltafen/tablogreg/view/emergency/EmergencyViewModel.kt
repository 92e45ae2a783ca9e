/*
 * Turns taps on the emergency screen into actions for its fragment; only the service menu button
 * is handled, and other views are ignored.
 */
package hu.peltafen.tablogreg.view.emergency

import android.view.View
import hu.peltafen.tablogreg.R
import hu.peltafen.tablogreg.base.interfaces.IBaseCallback

class EmergencyViewModel(val callback: IEmergencyCallback) {

    enum class EmergencyAction {
        SERVICE_MENU
    }

    interface IEmergencyCallback : IBaseCallback

    fun onClick(view: View) {
        when (view.id) {
            R.id.service_menu_action -> callback.onAction(EmergencyAction.SERVICE_MENU)
        }
    }
}
