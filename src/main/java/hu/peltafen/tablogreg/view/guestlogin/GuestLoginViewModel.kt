/*
 * Maps taps on the guest login screen's back and registration buttons to the BACK and GUEST_REG
 * actions for its fragment. FORWARD, ERROR and SCAN_COMPLETE are sent by the scan and socket
 * runnables instead.
 */
package hu.peltafen.tablogreg.view.guestlogin

import android.view.View
import hu.peltafen.tablogreg.R
import hu.peltafen.tablogreg.base.interfaces.IBaseCallback

class GuestLoginViewModel(val callback: IGuestLoginCallback) {

    enum class GuestLoginAction {
        BACK,
        FORWARD,
        SCAN_COMPLETE,
        GUEST_REG,
        ERROR
    }

    interface IGuestLoginCallback : IBaseCallback

    fun onClick(view: View) {
        when (view.id) {
            R.id.back_action -> callback.onAction(GuestLoginAction.BACK)
            R.id.guest_reg_action -> callback.onAction(GuestLoginAction.GUEST_REG)
        }
    }
}
