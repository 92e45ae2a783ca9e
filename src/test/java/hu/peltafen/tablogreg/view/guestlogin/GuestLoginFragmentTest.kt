/*
 * Tests the older QR check-in screen, loaded here directly through loadFragment. A scanned code
 * leads to the done, statement or registration screen depending on the guest's state, an unknown
 * code shows the server's error, and a missing answer becomes a timeout error. Codes are handed to
 * the screen through scan from the guestlogin2 tests.
 */
package hu.peltafen.tablogreg.view.guestlogin

import hu.peltafen.tablogreg.openMainScreen
import hu.peltafen.tablogreg.shown
import hu.peltafen.tablogreg.dialogMessage
import hu.peltafen.tablogreg.dismissDialog
import androidx.fragment.app.Fragment
import hu.peltafen.tablogreg.AppReset
import hu.peltafen.tablogreg.view.controller.ControllerActivity
import hu.peltafen.tablogreg.view.guestdone.GuestDoneFragment
import hu.peltafen.tablogreg.view.guestlogin2.scan
import hu.peltafen.tablogreg.view.guestreg.GuestRegistrationFragment
import hu.peltafen.tablogreg.view.gueststatement.GuestStatementFragment
import hu.peltafen.tablogreg.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** The older check-in screen, which the main screen no longer opens. */
@RunWith(RobolectricTestRunner::class)
class GuestLoginFragmentTest {

    @get:Rule
    val reset = AppReset()

    /**
     * Loads a new instance on every call and waits until it is current, as the transaction is
     * committed asynchronously.
     */
    private fun ControllerActivity.openCheckIn(): GuestLoginFragment {
        val fragment = GuestLoginFragment.get()
        loadFragment(fragment)
        waitUntil { currentFragment === fragment }
        return fragment
    }

    /**
     * The reified T lets the wait test the shown screen's type at run time and return it already
     * cast.
     */
    private inline fun <reified T : Fragment> ControllerActivity.await(): T {
        waitUntil { shown() is T }
        return shown() as T
    }

    @Test
    fun scannedInvitationOpensTheScreenOfTheGuestsState() {
        val activity = openMainScreen()
        // INV-DONE belongs to a guest who has already finished, so the done screen opens with that
        // guest's data.
        scan(activity.openCheckIn(), "INV-DONE")
        assertEquals("Dora", activity.await<GuestDoneFragment>().viewModel!!.guestData!!.guest.firstName)

        scan(activity.openCheckIn(), "INV-NEW")
        // INV-NEW has accepted nothing yet, so the statements screen opens for guest 503.
        assertEquals(503L, activity.await<GuestStatementFragment>().viewModel!!.guestResponse!!.guest.id)
    }

    @Test
    fun unknownCodeShowsTheServersErrorAndScanningResumesAfterTheDialog() {
        val activity = openMainScreen()
        val fragment = activity.openCheckIn()
        scan(fragment, "INV-NOBODY")
        waitUntil { dialogMessage() == "No guest was found with this code." }

        // The second scan goes to the same fragment, which must take codes again once the dialog
        // is gone.
        dismissDialog()
        scan(fragment, "INV-ACCEPTED")
        assertEquals("Adam", activity.await<GuestRegistrationFragment>().viewModel!!.firstname.get())
    }

    @Test
    fun noAnswerWithinTheTimeLimitIsANetworkError() {
        val activity = openMainScreen()
        scan(activity.openCheckIn(), "INV-DONE")
        // Moving the clock 20 s passes the time limit before any answer is handled.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(20))
        waitUntil { dialogMessage() == "The connection timed out." }
    }
}
