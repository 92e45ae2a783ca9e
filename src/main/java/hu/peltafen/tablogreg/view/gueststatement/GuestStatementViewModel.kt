/*
 * Turns the two buttons of the guest statement screen into actions for the callback and holds the
 * guest the statement belongs to; the callback decides where BACK and FORWARD lead.
 */
package hu.peltafen.tablogreg.view.gueststatement

import android.view.View
import hu.peltafen.tablogreg.R
import hu.peltafen.tablogreg.base.interfaces.IBaseCallback
import hu.peltafen.tablogreg.model.data.GuestResponse

class GuestStatementViewModel(val callback: IGuestStatementCallback) {

    /**
     * Set for a guest the server already knows (QR check-in); null for a new registration.
     */
    var guestResponse: GuestResponse? = null

    /**
     * Clicks from other views are ignored, so onClick only ever sends BACK or FORWARD.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.back_action -> callback.onAction(GuestStatementAction.BACK)
            R.id.reg_statement_next_action -> callback.onAction(GuestStatementAction.FORWARD)
        }
    }

    enum class GuestStatementAction {
        ERROR,
        BACK,
        FORWARD,
        SEND_SUCCESS
    }

    interface IGuestStatementCallback : IBaseCallback
}
