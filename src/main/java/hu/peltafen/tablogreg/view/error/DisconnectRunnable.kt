package hu.peltafen.tablogreg.view.error

/**
 * The connection is gone, so the next, longer countdown to a reconnect starts.
 */
class DisconnectRunnable(private val fragment: ErrorFragment) : Runnable {
    override fun run() {
        fragment.running()
    }
}
