package hu.peltafen.tablogreg.view.error

/**
 * Starts the countdown to the next reconnect or company refresh with the fragment's current
 * delay.
 */
class ReconnectRunnable(private val fragment: ErrorFragment) : Runnable {
    override fun run() {
        fragment.countDownTimer?.cancel()
        fragment.countDownTimer = ReconnectCountDownTimer(fragment, fragment.reconnectDelayMs, 1000).start()
    }
}
