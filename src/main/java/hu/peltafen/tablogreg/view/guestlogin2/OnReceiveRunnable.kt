package hu.peltafen.tablogreg.view.guestlogin2

import android.content.Intent
import hu.peltafen.tablogreg.model.data.GuestResponse
import hu.peltafen.tablogreg.view.guestlogin2.GuestLoginViewModel2.GuestLoginAction

/**
 * Hands the check-in answer to the screen; FORWARD reports an unknown error when the payload is
 * missing.
 */
class OnReceiveRunnable(private val fragment: GuestLoginFragment2, private val intent: Intent?) : Runnable {
    override fun run() {
        fragment.onAction(GuestLoginAction.FORWARD, intent?.getParcelableExtra<GuestResponse>("payload"))
    }
}
