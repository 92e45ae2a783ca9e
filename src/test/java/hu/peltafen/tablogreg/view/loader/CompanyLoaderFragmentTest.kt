/*
 * Robolectric tests of the company loader started with code KIOSK-1. With the network up, the
 * downloads finish and the main screen opens. All five check images must then show the done
 * drawable, and the logo and background written to filesDir must match, byte for byte, the base64
 * contents held for them in stubs/server/data.json. With the network off the error screen appears
 * with code -60003, and the main screen is still expected to follow.
 */
package hu.peltafen.tablogreg.view.loader

import hu.peltafen.tablogreg.startController
import hu.peltafen.tablogreg.awaitScreen
import hu.peltafen.tablogreg.awaitDownloads
import hu.peltafen.tablogreg.AppReset
import hu.peltafen.tablogreg.R
import hu.peltafen.tablogreg.view.error.ErrorFragment
import hu.peltafen.tablogreg.view.main.MainFragment2
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
class CompanyLoaderFragmentTest {

    @get:Rule
    val reset = AppReset()

    @Test
    fun validCompanyIsCheckedDownloadedAndOpensTheMainScreen() {
        val activity = startController("KIOSK-1")
        val loader = activity.currentFragment as CompanyLoaderFragment
        activity.awaitDownloads()
        activity.awaitScreen(MainFragment2::class.java)

        val binding = loader.binding!!
        // shadowOf(drawable).createdFromResId reports the resource a drawable was loaded from, so
        // each of the five checks must have been switched to loader_done_bg.
        for (check in listOf(binding.checkOneImage, binding.checkTwoImage, binding.checkThreeImage, binding.checkFourImage, binding.checkFiveImage)) {
            assertEquals(R.drawable.loader_done_bg, shadowOf(check.drawable).createdFromResId)
        }
        // The files are the stand-in's own.
        val files = JSONObject(File("stubs/server/data.json").readText()).getJSONObject("files")
        // Each pair maps the name the app writes under filesDir to the key of that file's entry in
        // the JSON's files object.
        for ((name, key) in listOf("logo_logo.png" to "logo/kiosk1/logo.png", "background_background.png" to "background/kiosk1/background.png")) {
            // The JSON holds each file's bytes as base64; decoding them gives exactly what must be
            // on disk.
            val served = Base64.getDecoder().decode(files.getJSONObject(key).getString("base64"))
            assertArrayEquals(served, File(activity.filesDir, name).readBytes())
        }
    }

    @Test
    fun filesThatNeverArriveOpenTheErrorScreenAndItsRefreshReturnsToMain() {
        // Without a validated network WorkManager holds the downloads back.
        val activity = startController("KIOSK-1", online = false)
        activity.awaitScreen(ErrorFragment::class.java)
        // The code is read from the fragment's view model through its error LiveData; a null
        // fragment model or value fails the test here.
        assertEquals(-60003L, (activity.currentFragment as ErrorFragment).viewModel!!.error.value!!.code)

        // The countdown asks for the company again, and its update leaves the error screen.
        activity.awaitScreen(MainFragment2::class.java)
    }
}
