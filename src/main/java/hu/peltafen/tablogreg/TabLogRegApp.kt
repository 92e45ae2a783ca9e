/*
 * Application class that stores itself in the static app reference during onCreate, so app can be
 * read only after that, and registers a process-wide lifecycle observer.
 */
package hu.peltafen.tablogreg

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import hu.peltafen.tablogreg.model.lifecycle.AppLifecycleObserver

class TabLogRegApp : Application() {

    companion object {
        lateinit var app: TabLogRegApp
            private set
    }

    override fun onCreate() {
        super.onCreate()
        app = this

        with(ProcessLifecycleOwner.get()) {
            lifecycle.addObserver(AppLifecycleObserver())
        }
    }
}
