package hu.peltafen.tablogreg

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import hu.peltafen.tablogreg.model.helper.CompanyHelper
import hu.peltafen.tablogreg.model.helper.PreferenceHelper
import hu.peltafen.tablogreg.view.controller.ControllerActivity
import hu.peltafen.tablogreg.view.main.MainFragment2
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * Starts the controller as registration does, for a device code the stand-in knows. Robolectric's
 * network is connected but not validated, which WorkManager's network constraint asks for; online
 * marks it validated.
 */
fun startController(code: String, online: Boolean = true): ControllerActivity {
    if (online) {
        val connectivity = TabLogRegApp.app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(
            connectivity.activeNetwork,
            NetworkCapabilities.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED).build()
        )
    }
    PreferenceHelper.code = code
    PreferenceHelper.token = "token"
    val intent = Intent(TabLogRegApp.app, ControllerActivity::class.java).putExtra("payload", "LOADER")
    return Robolectric.buildActivity(ControllerActivity::class.java, intent).setup().get()
}

/**
 * Waits for KIOSK-1's logo and background. The clock stands still meanwhile, so the loader's 30 s
 * wait for them cannot run out on a slow machine.
 */
fun ControllerActivity.awaitDownloads() =
    waitUntil { listOf("logo_logo.png", "background_background.png").all { File(filesDir, it).length() > 0 } }

/**
 * Runs the clock a second at a time (the loader's file checks, the error screen's countdown) until
 * the screen shows.
 */
fun ControllerActivity.awaitScreen(type: Class<*>) = waitUntil {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    type.isInstance(currentFragment)
}

/**
 * Opens the main screen (of KIOSK-1 unless told) and waits until the company answers to the
 * connect's and the loader's requests are applied and their downloads have ended: each download
 * sends a company update, which would take a later error screen back to the main screen.
 */
fun openMainScreen(code: String = "KIOSK-1") = startController(code).apply {
    awaitDownloads()
    awaitScreen(MainFragment2::class.java)
    // A pending company always has languages, so none are listed once it is applied.
    waitUntil { CompanyHelper.getPendingLanguages().isEmpty() && downloadsEnded() }
}

fun downloadsEnded() = WorkManager.getInstance(TabLogRegApp.app)
    .getWorkInfos(WorkQuery.fromStates(WorkInfo.State.ENQUEUED, WorkInfo.State.RUNNING, WorkInfo.State.BLOCKED))
    .get().isEmpty()

/** Runs the main looper a little past now, so posted work and the next frame run. */
fun settle(ms: Long = 1000) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

fun ControllerActivity.shown(): Fragment? = supportFragmentManager.findFragmentById(R.id.main_container)

fun dialogMessage(): String? =
    ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.message)?.text?.toString()

/** Closes the error dialog the way the guest does, by tapping it. */
fun dismissDialog() = ShadowDialog.getLatestDialog().findViewById<View>(R.id.container)!!.performClick()
