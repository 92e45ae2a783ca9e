package hu.peltafen.tablogreg.view.controller

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import hu.peltafen.tablogreg.AppReset
import hu.peltafen.tablogreg.StandIn
import hu.peltafen.tablogreg.TabLogRegApp
import hu.peltafen.tablogreg.model.helper.PreferenceHelper
import hu.peltafen.tablogreg.model.socket.SocketHelper
import hu.peltafen.tablogreg.view.emergency.EmergencyFragment
import hu.peltafen.tablogreg.view.error.ErrorFragment
import hu.peltafen.tablogreg.view.loader.CompanyLoaderFragment
import hu.peltafen.tablogreg.view.main.MainFragment2
import hu.peltafen.tablogreg.waitUntil
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * Starts the controller as registration does, for a device code the stand-in knows. Robolectric's
 * network is connected but not validated, which WorkManager's network constraint asks for; online
 * marks it validated.
 */
internal fun startController(code: String, online: Boolean = true): ControllerActivity {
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
internal fun ControllerActivity.awaitDownloads() =
    waitUntil { listOf("logo_logo.png", "background_background.png").all { File(filesDir, it).length() > 0 } }

/**
 * Runs the clock a second at a time (the loader's file checks, the error screen's countdown) until
 * the screen shows.
 */
internal fun ControllerActivity.awaitScreen(type: Class<*>) = waitUntil {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    type.isInstance(currentFragment)
}

internal fun openMainScreen() = startController("KIOSK-1").apply {
    awaitDownloads()
    awaitScreen(MainFragment2::class.java)
}

@RunWith(RobolectricTestRunner::class)
class ControllerActivityTest {

    @get:Rule
    val reset = AppReset()

    @Test
    fun emergencyWaitsForTheLoaderAndHoldsErrorsBackUntilItsEnd() {
        val activity = startController("KIOSK-1")
        waitUntil { SocketHelper.isConnected }
        StandIn.emit("emergencyActivateClient", "KIOSK-1")
        waitUntil { activity.emergencyTriggered }
        assertTrue(activity.currentFragment is CompanyLoaderFragment)
        // The main screen that the loader opens gives way to the emergency at once.
        activity.awaitDownloads()
        activity.awaitScreen(EmergencyFragment::class.java)

        StandIn.emit("socketError", "KIOSK-1", JSONArray().put(JSONObject().put("code", 3003).put("message", "Invalid token")))
        waitUntil { activity.currentError != null }
        assertTrue(activity.currentFragment is EmergencyFragment)

        StandIn.emit("emergencyDeactivateClient", "KIOSK-1")
        waitUntil { activity.currentFragment is ErrorFragment }
        assertEquals(3003L, (activity.currentFragment as ErrorFragment).viewModel!!.error.value!!.code)
    }
}
