/*
 * Checks that an emergency event for KIOSK-1 replaces the main screen with the emergency screen
 * and that the deactivation event brings MainFragment2 back; both screens are awaited, since the
 * events arrive over the socket.
 */
package hu.peltafen.tablogreg.view.emergency

import hu.peltafen.tablogreg.openMainScreen
import hu.peltafen.tablogreg.AppReset
import hu.peltafen.tablogreg.StandIn
import hu.peltafen.tablogreg.view.main.MainFragment2
import hu.peltafen.tablogreg.waitUntil
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EmergencyFragmentTest {

    @get:Rule
    val reset = AppReset()

    @Test
    fun serverEmergencyOpensTheEmergencyScreenAndItsEndReturnsToMain() {
        val activity = openMainScreen()

        StandIn.emit("emergencyActivateClient", "KIOSK-1")
        waitUntil { activity.currentFragment is EmergencyFragment }

        StandIn.emit("emergencyDeactivateClient", "KIOSK-1")
        waitUntil { activity.currentFragment is MainFragment2 }
    }
}
