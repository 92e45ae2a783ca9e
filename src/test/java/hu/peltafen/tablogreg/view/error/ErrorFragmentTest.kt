/*
 * Tests the error screen's reconnect countdown. A company without a logo shows its error and
 * refreshes after a delay that doubles with each round, and the language flags switch the message
 * text in place. A lost connection also counts down and then leads back to the main screen. The
 * main looper is advanced by hand through idle, so each countdown tick happens only when the test
 * asks for it.
 */
package hu.peltafen.tablogreg.view.error

import hu.peltafen.tablogreg.openMainScreen
import hu.peltafen.tablogreg.startController
import hu.peltafen.tablogreg.awaitScreen
import android.os.Looper
import hu.peltafen.tablogreg.AppReset
import hu.peltafen.tablogreg.StandIn
import hu.peltafen.tablogreg.view.main.MainFragment2
import hu.peltafen.tablogreg.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ErrorFragmentTest {

    @get:Rule
    val reset = AppReset()

    /**
     * Runs the main-looper tasks due within the given seconds, so the countdown moves by that many
     * ticks.
     */
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun companyWithoutLogoCountsDownAndRefreshesWithADoubledDelay() {
        val activity = startController("KIOSK-NOLOGO")
        waitUntil { activity.currentFragment is ErrorFragment }
        val fragment = activity.currentFragment as ErrorFragment
        val vm = fragment.viewModel!!
        assertEquals(-60002L, vm.error.value!!.code)
        assertEquals("The company logo is missing.", fragment.binding!!.message.text.toString())

        idle(1)
        // The first delay is 10 s, since it doubles to 20 s below, so one second in the label
        // shows a single digit.
        assertTrue(vm.reconnectLabel.get()!!.matches(Regex("Updating company data in [0-9] seconds")))
        // Idling past the rest of the 10 s fires the refresh.
        idle(10)
        // The refresh gets the same company, whose error starts the next countdown at twice the delay.
        waitUntil { fragment.reconnectDelayMs == 20000L }
        idle(1)
        // One second into the 20 s delay, 19 seconds remain, which 1[0-9] matches.
        assertTrue(vm.reconnectLabel.get()!!.matches(Regex("Updating company data in 1[0-9] seconds")))

        // The flags follow SUPPORTED_LANGUAGES: en, hu, de.
        val flags = fragment.binding!!.languagesRecyclerview
        // Measuring and laying out creates the flag holders; position 1 is hu in the order named
        // above.
        flags.measure(0, 0); flags.layout(0, 0, 1000, 200)
        flags.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle(0)
        // The message is shown in Hungarian at once, without restarting the screen.
        assertEquals("Hiányzik a cég logója.", fragment.binding!!.message.text.toString())
    }

    @Test
    fun lostConnectionCountsDownAndReconnectsToTheMainScreen() {
        val activity = openMainScreen()

        // The reset drops every socket.
        StandIn.reset()
        waitUntil { activity.currentFragment is ErrorFragment }
        assertEquals(-50001L, (activity.currentFragment as ErrorFragment).viewModel!!.error.value!!.code)

        activity.awaitScreen(MainFragment2::class.java)
        // The flag is cleared once the main screen is back.
        assertEquals(false, activity.errorTriggered)
    }
}
