/*
 * Passes the guest-login success broadcast to the fragment's UI thread in a SocketReceiveRunnable.
 */
package hu.peltafen.tablogreg.view.guestlogin

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import hu.peltafen.tablogreg.model.socket.EVENT_GUEST_LOGIN_SUCCESS

class GuestLoginSocketReceiver(val fragment: GuestLoginFragment) :
    BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent or action becomes an empty string, which matches no branch and is ignored.
        when (intent?.action ?: "") {
            EVENT_GUEST_LOGIN_SUCCESS -> {
                fragment.controlActivity.runOnUiThread(
                    SocketReceiveRunnable(
                        this,
                        intent
                    )
                )
            }
        }
    }
}
