package hu.peltafen.tablogreg.model.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import hu.peltafen.tablogreg.model.log.LogDbHandler

/**
 * Writes the app's moves between foreground and background into the event log.
 */
class AppLifecycleObserver : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        LogDbHandler.get().logEvent("App", "foreground")
    }

    override fun onStop(owner: LifecycleOwner) {
        LogDbHandler.get().logEvent("App", "background")
    }
}
