package hu.peltafen.tablogreg.view.guestreg

import android.content.Intent
import hu.peltafen.tablogreg.model.data.GuestResponse

/**
 * Hands the server's answer, sent under "payload", to the registration screen.
 */
internal class GuestRegSuccessRunnable(private val receiver: SocketBroadcastReceiver, private val intent: Intent) : Runnable {

    override fun run() {
        receiver.fragment.onAction(GuestRegistrationViewModel.GuestRegistrationAction.SEND_SUCCESS, intent.getParcelableExtra<GuestResponse>("payload"))
    }
}
