package hu.peltafen.tablogreg.view.error

import android.content.Intent
import hu.peltafen.tablogreg.model.error.Error

/**
 * A failed reconnect or company refresh shows the new error and starts the next, longer
 * countdown.
 */
class ErrorRunnable(private val fragment: ErrorFragment, private val intent: Intent) : Runnable {
    override fun run() {
        intent.getParcelableExtra<Error>("payload")?.let { fragment.onError(it) }
        fragment.running()
    }
}
