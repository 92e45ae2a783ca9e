/*
 * Handles socket broadcasts for the guest registration fragment: only EVENT_GUEST_REG_SUCCESS is
 * acted on, by running GuestRegSuccessRunnable on the control activity's UI thread, and other or
 * null actions are ignored.
 */
package hu.peltafen.tablogreg.view.guestreg

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import hu.peltafen.tablogreg.model.socket.EVENT_GUEST_REG_SUCCESS

class SocketBroadcastReceiver(internal val fragment: GuestRegistrationFragment) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {

        when (intent?.action) {

            EVENT_GUEST_REG_SUCCESS -> fragment.controlActivity.runOnUiThread(GuestRegSuccessRunnable(this, intent))
        }

    }
}
