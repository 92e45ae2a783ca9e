package hu.peltafen.tablogreg.view.error

import android.util.Log

/**
 * Only logged: on connect the controller asks for the company, and its update leaves this screen.
 */
class ConnectRunnable : Runnable {
    override fun run() {
        Log.d("ErrorFragment", "EVENT_CONNECT")
    }
}
