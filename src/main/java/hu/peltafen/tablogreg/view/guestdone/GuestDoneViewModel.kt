package hu.peltafen.tablogreg.view.guestdone

import android.view.View
import hu.peltafen.tablogreg.R
import hu.peltafen.tablogreg.base.interfaces.IBaseCallback
import hu.peltafen.tablogreg.model.data.GuestResponse

class GuestDoneViewModel(val callback: IGuestDoneCallback) {

    /**
     * The server's answer for the registered guest; null shows the generic welcome.
     */
    var guestData: GuestResponse? = null

    /**
     * Both buttons return to the main screen without waiting for the countdown.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.back_action, R.id.reg_done_next_action -> callback.onAction(GuestDoneAction.FORWARD)
        }
    }

    enum class GuestDoneAction {
        FORWARD,
        ERROR
    }

    interface IGuestDoneCallback : IBaseCallback
}
