/*
 * Drives whole registrations through the UI: walk-in guests from the main screen's registration
 * button through statements, office choice and two form pages, and QR guests from check-in through
 * the statements. Results are checked against the registered and accepted lists in StandIn.state()
 * and against the done screen's text. The helpers start from the main screen and call settle
 * between clicks, so each shown() read sees the screen that the previous click opened. The
 * timeout, an unrelated check-in answer and images too large for memory are covered as well.
 */
package hu.peltafen.tablogreg.view.guestreg

import hu.peltafen.tablogreg.model.socket.EVENT_GUEST_LOGIN_SUCCESS
import hu.peltafen.tablogreg.model.socket.EVENT_GUEST_REG_SUCCESS
import hu.peltafen.tablogreg.openMainScreen
import hu.peltafen.tablogreg.settle
import hu.peltafen.tablogreg.shown
import hu.peltafen.tablogreg.dialogMessage
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.recyclerview.widget.RecyclerView
import hu.peltafen.tablogreg.AppReset
import hu.peltafen.tablogreg.StandIn
import hu.peltafen.tablogreg.model.helper.PreferenceHelper
import hu.peltafen.tablogreg.model.socket.SocketHelper
import hu.peltafen.tablogreg.view.controller.ControllerActivity
import hu.peltafen.tablogreg.view.guestcompany.CompanyAdapter
import hu.peltafen.tablogreg.view.guestcompany.GuestCompanyFragment
import hu.peltafen.tablogreg.view.guestdone.GuestDoneFragment
import hu.peltafen.tablogreg.view.guestlogin2.GuestLoginFragment2
import hu.peltafen.tablogreg.view.guestlogin2.GuestLoginViewModel2.GuestLoginAction
import hu.peltafen.tablogreg.view.gueststatement.GuestStatementFragment
import hu.peltafen.tablogreg.view.gueststatement.StatementAdapter
import hu.peltafen.tablogreg.view.main.MainFragment
import hu.peltafen.tablogreg.view.main.MainFragment2
import hu.peltafen.tablogreg.waitUntil
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Guest registration from the main screen of KIOSK-1 (two statements, two offices) or
 * KIOSK-SINGLE (two statements, no offices) to the done screen, against the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class GuestRegistrationFragmentTest {

    @get:Rule
    val reset = AppReset()

    /**
     * Clicks the state image in the statement's row; rows must already be laid out, or the cast of
     * a null holder fails.
     */
    private fun RecyclerView.accept(position: Int) =
        (findViewHolderForAdapterPosition(position) as StatementAdapter.StatementViewHolder).binding.statementStateImage.performClick()

    /**
     * The last entry of the registered list, that is, the most recent registration sent.
     */
    private fun lastRegistered(): JSONObject = StandIn.state().getJSONArray("registered").let { it.getJSONObject(it.length() - 1) }

    /** Main screen → QR check-in of the invitation's code. */
    private fun checkIn(activity: ControllerActivity, code: String) {
        // The main screen must be current before its binding is used; the code is then passed
        // straight to onAction as a finished scan, bypassing camera and processor.
        waitUntil { activity.shown() is MainFragment2 }
        (activity.shown() as MainFragment2).binding!!.guestLoginAction.performClick()
        // settle runs the pending transaction, so shown() returns the QR screen.
        settle()
        (activity.shown() as GuestLoginFragment2).onAction(GuestLoginAction.SCAN_COMPLETE, code)
    }

    /** Check-in of a guest who has accepted nothing → both statements accepted → forward. */
    private fun acceptTheStatementsAfterCheckIn(activity: ControllerActivity, code: String) {
        checkIn(activity, code)
        waitUntil { activity.shown() is GuestStatementFragment }
        val statements = activity.shown() as GuestStatementFragment
        // Both statements are accepted; forward moves on only when every required one is.
        statements.binding!!.statements.accept(0)
        statements.binding!!.statements.accept(1)
        statements.binding!!.regStatementNextAction.performClick()
        settle()
    }

    /** Main screen → statements → office → page 1 → page 2, checking the refusals on the way. */
    private fun fillInTheForm(activity: ControllerActivity): GuestRegistrationFragment {
        (activity.currentFragment as MainFragment2).binding!!.guestRegistrationAction.performClick()
        settle()
        val statements = activity.shown() as GuestStatementFragment
        val forward = statements.binding!!.regStatementNextAction
        forward.performClick()
        // With nothing accepted, forward shows this dialog and stays on the statements.
        assertEquals("Please accept the required statements.", dialogMessage())
        statements.binding!!.statements.accept(0)
        forward.performClick()
        settle()
        // One statement of two is not enough: the same screen instance is still shown.
        assertSame(statements, activity.shown())
        statements.binding!!.statements.accept(1)
        forward.performClick()
        settle()

        val offices = activity.shown() as GuestCompanyFragment
        (offices.binding!!.companies.findViewHolderForAdapterPosition(1) as CompanyAdapter.CompanyViewHolder).binding.tile.performClick()
        offices.binding!!.regStatementNextAction.performClick()
        settle()

        val page1 = activity.shown() as GuestRegistrationFragment
        page1.binding!!.regInputNextAction.performClick()
        // An empty first page is refused with this dialog.
        assertEquals("Please fill in the required fields.", dialogMessage())
        page1.binding!!.regInputFirstname.setText("Gina")
        page1.binding!!.regInputLastname.setText("Guest")
        page1.binding!!.regInputCompany.setText("Visitor Ltd")
        // With first name, last name and company set, forward opens the second page.
        page1.binding!!.regInputNextAction.performClick()
        settle()
        // The second page is again a GuestRegistrationFragment and is read anew after the
        // transition.
        val page2 = activity.shown() as GuestRegistrationFragment
        page2.binding!!.regInputHost.setText("Anna Host")
        return page2
    }

    @Test
    fun guestIsRegisteredAtTheChosenOfficeAndTheDoneScreenReturnsToMain() {
        val activity = openMainScreen()
        fillInTheForm(activity).binding!!.regInputNextAction.performClick()
        waitUntil { activity.shown() is GuestDoneFragment }

        val sent = lastRegistered().getJSONObject("guest")
        assertEquals("Gina", sent.getString("firstName"))
        // 102 is the office chosen at position 1, not the kiosk's own company, which is 100 in the
        // QR test below.
        assertEquals(102, sent.getInt("companyId"))
        val done = activity.shown() as GuestDoneFragment
        // The done text names the guest from page 1 and the host entered on page 2.
        assertEquals(
            "Welcome, Gina Guest!\nYour host, Anna Host, has been notified.\nPlease take a seat, someone will be with you shortly.",
            done.binding!!.doneDescription.text.toString()
        )

        // The language is set to de so the return to main can be seen to set it back to en.
        PreferenceHelper.languageCode = "de"
        // Within 10 s of settling, the done screen gives way to the main screen.
        settle(10000)
        assertTrue(activity.shown() is MainFragment2)
        assertEquals("en", PreferenceHelper.languageCode)
    }

    @Test
    fun noAnswerWithinTheTimeLimitGivesTheTimeoutError() {
        val activity = openMainScreen()
        val page2 = fillInTheForm(activity)
        // The stand-in drops the connection, so the registration is never answered.
        StandIn.reset()
        // Polls on the real clock until the socket reports the disconnect, so the click below runs
        // without a connection.
        while (SocketHelper.isConnected) Thread.sleep(20)
        page2.binding!!.regInputNextAction.performClick()
        // Settling 60 s passes the registration's answer limit.
        settle(60000)
        assertEquals("The connection timed out.", dialogMessage())
    }

    @Test
    fun checkedInGuestAcceptsTheStatementsAndCompletesTheFilledInForm() {
        val activity = openMainScreen()
        // INV-NEW is guest 503, who has accepted nothing, so the flow passes through the
        // statements.
        acceptTheStatementsAfterCheckIn(activity, "INV-NEW")

        val page1 = activity.shown() as GuestRegistrationFragment
        // Page 1 is already filled from the check-in data.
        assertEquals("Nora", page1.binding!!.regInputFirstname.text.toString())
        page1.binding!!.regInputNextAction.performClick()
        settle()
        (activity.shown() as GuestRegistrationFragment).binding!!.regInputNextAction.performClick()
        waitUntil { activity.shown() is GuestDoneFragment }

        // The acceptance is recorded for guest 503, and the registration sent afterwards carries
        // the same id.
        assertTrue(StandIn.state().getJSONArray("accepted").toString().contains("503"))
        assertEquals(503, lastRegistered().getJSONObject("guest").getInt("id"))
        // The host comes from the guest's data; no host was typed in.
        assertTrue((activity.shown() as GuestDoneFragment).binding!!.doneDescription.text.contains("Your host, Bela Host"))
    }

    @Test
    fun checkedInGuestAtACompanyWithoutOfficesGoesFromTheStatementsToTheDoneScreen() {
        // KIOSK-SINGLE has no offices, so the accepted statements lead on to the done screen.
        val activity = openMainScreen("KIOSK-SINGLE")
        acceptTheStatementsAfterCheckIn(activity, "INV-SINGLE")
        waitUntil { activity.shown() is GuestDoneFragment }

        assertTrue((activity.shown() as GuestDoneFragment).binding!!.doneDescription.text.startsWith("Welcome, Olga Single!"))
        assertTrue(StandIn.state().getJSONArray("accepted").toString().contains("504"))
    }

    @Test
    fun qrGuestAfterARegistrationAtAnOfficeIsSentWithTheKiosksCompany() {
        val activity = openMainScreen()
        fillInTheForm(activity).binding!!.regInputNextAction.performClick()
        waitUntil { activity.shown() is GuestDoneFragment }
        // Lets the done screen return to main before the next check-in.
        settle(10000)

        checkIn(activity, "INV-ACCEPTED")
        waitUntil { activity.shown() is GuestRegistrationFragment }
        (activity.shown() as GuestRegistrationFragment).binding!!.regInputNextAction.performClick()
        settle()
        (activity.shown() as GuestRegistrationFragment).binding!!.regInputNextAction.performClick()
        // Waits until the registration of guest 502 is the latest entry.
        waitUntil { lastRegistered().getJSONObject("guest").getInt("id") == 502 }
        // 100 is the kiosk's company: the office chosen for the previous guest must not carry
        // over.
        assertEquals(100, lastRegistered().getJSONObject("guest").getInt("companyId"))
    }

    @Test
    fun aCheckInAnswerLeavesTheFormOfANewGuestOpen() {
        val activity = openMainScreen()
        val page2 = fillInTheForm(activity)
        // Counts both success broadcasts; exactly one answer is expected.
        var answers = 0
        activity.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) { answers++ }
        }, IntentFilter(EVENT_GUEST_LOGIN_SUCCESS).apply { addAction(EVENT_GUEST_REG_SUCCESS) })
        // The answer to a check-in asked for before this guest began.
        SocketHelper.checkInGuest("INV-DONE")
        waitUntil { answers == 1 }
        settle()
        // The answer arrived, yet the same page instance is still shown.
        assertSame(page2, activity.shown())
    }

    @Test
    @Config(shadows = [ShadowLargeImages::class])
    fun imagesTooLargeForMemoryAreShownAtACoarserSampleOnEveryScreen() {
        val activity = openMainScreen()
        assertNotNull((activity.shown() as MainFragment2).binding!!.background.drawable)
        fillInTheForm(activity).binding!!.regInputNextAction.performClick()
        waitUntil { activity.shown() is GuestDoneFragment }
        assertNotNull((activity.shown() as GuestDoneFragment).binding!!.background.drawable)
        // MainFragment is not reached through navigation, so it is loaded directly to check its
        // background too.
        activity.loadFragment(MainFragment.get(), false)
        settle()
        assertNotNull((activity.shown() as MainFragment).binding!!.background.drawable)
    }
}
