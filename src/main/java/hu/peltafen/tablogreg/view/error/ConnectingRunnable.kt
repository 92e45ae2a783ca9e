package hu.peltafen.tablogreg.view.error

import android.util.Log

/**
 * Only logged: the countdown label already says that a connection is being made.
 */
class ConnectingRunnable : Runnable {
    override fun run() {
        Log.d("ErrorFragment", "EVENT_CONNECTING")
    }
}
