package hu.peltafen.tablogreg.view.error

/**
 * The reconnect failed, so the next, longer countdown starts.
 */
class ConnectErrorRunnable(private val fragment: ErrorFragment) : Runnable {
    override fun run() {
        fragment.running()
    }
}
