/*
 * Tests LogDbHandler's event log and traffic sums through the instance from get(). AppReset clears
 * that instance before each test.
 */
package hu.peltafen.tablogreg.model.log

import hu.peltafen.tablogreg.AppReset
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LogDbHandlerTest {

    @get:Rule
    val reset = AppReset()

    @Test
    fun eventsReadBackNewestFirst() {
        val log = LogDbHandler.get()
        log.logEvent("App", "foreground")
        // The Robolectric clock moves 2 s between the two events so their times differ. This lets
        // the newest-first order be checked.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        log.logEvent("Socket", "connected")

        val lines = log.getLog().lines().filter { it.isNotBlank() }
        assertEquals(2, lines.size)
        assertTrue(lines[0], lines[0].endsWith(" - Socket - connected "))
        assertTrue(lines[1], lines[1].endsWith(" - App - foreground "))
    }

    @Test
    fun trafficSumsInTotalAndPerDirection() {
        val log = LogDbHandler.get()
        log.logTraffic(100, TrafficDirection.UPWARD, "registerGuest")
        log.logTraffic(30, TrafficDirection.DOWNWARD, "actualCompany")
        log.logTraffic(20, TrafficDirection.UPWARD, "checkInGuestv2")

        // With the range 0 to Long.MAX_VALUE every entry counts. The total is 100 + 30 + 20 = 150,
        // upward is 100 + 20 = 120, and downward is 30.
        assertEquals(150, log.getTotalTraffic(0, Long.MAX_VALUE))
        assertEquals(120, log.getUpwardTraffic(0, Long.MAX_VALUE))
        assertEquals(30, log.getDownwardTraffic(0, Long.MAX_VALUE))
    }
}
