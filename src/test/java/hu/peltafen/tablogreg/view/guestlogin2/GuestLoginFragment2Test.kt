/*
 * Tests the QR check-in screen reached through the main screen's check-in button. No camera frames
 * are involved: scan reads the screen's private processor by reflection and hands it one QR
 * barcode, which starts the same check-in a detection would. The tests follow each guest state to
 * its next screen, check that codes are ignored while an error dialog shows, that a missing answer
 * turns into a timeout error, and that the camera is released on leaving and scanning works again
 * on return.
 */
package hu.peltafen.tablogreg.view.guestlogin2

import hu.peltafen.tablogreg.openMainScreen
import hu.peltafen.tablogreg.shown
import hu.peltafen.tablogreg.dialogMessage
import hu.peltafen.tablogreg.dismissDialog
import android.hardware.Camera
import android.util.SparseArray
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.barcode.Barcode
import hu.peltafen.tablogreg.AppReset
import hu.peltafen.tablogreg.R
import hu.peltafen.tablogreg.view.controller.ControllerActivity
import hu.peltafen.tablogreg.view.guestdone.GuestDoneFragment
import hu.peltafen.tablogreg.view.guestreg.GuestRegistrationFragment
import hu.peltafen.tablogreg.view.gueststatement.GuestStatementFragment
import hu.peltafen.tablogreg.view.main.MainFragment2
import hu.peltafen.tablogreg.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/**
 * Hands the screen's detector processor what a camera frame with one QR code gives; the camera
 * belongs to the host.
 */
@Suppress("UNCHECKED_CAST")
fun scan(fragment: Fragment, value: String) {
    // processor is private in the fragment, so reflection reads it; the cast assumes it is a
    // barcode processor.
    val processor = fragment.javaClass.getDeclaredField("processor").apply { isAccessible = true }
        .get(fragment) as Detector.Processor<Barcode>
    // Raw and display values carry the same code, so the result does not depend on which one the
    // screen reads.
    val code = Barcode().apply { rawValue = value; displayValue = value; format = Barcode.QR_CODE }
    // One barcode under key 0; the final true reports the detector as operational.
    processor.receiveDetections(Detector.Detections(SparseArray<Barcode>().apply { put(0, code) }, Frame.Metadata(), true))
}

@RunWith(RobolectricTestRunner::class)
class GuestLoginFragment2Test {

    @get:Rule
    val reset = AppReset()

    private fun ControllerActivity.openCheckIn(): GuestLoginFragment2 {
        // The main screen's binding is used only once that screen is shown, hence the wait.
        waitUntil { shown() is MainFragment2 }
        (shown() as MainFragment2).binding!!.guestLoginAction.performClick()
        waitUntil { shown() is GuestLoginFragment2 }
        return shown() as GuestLoginFragment2
    }

    /**
     * Opens a new check-in screen, scans the code and waits for a screen of the expected type T.
     */
    private inline fun <reified T : Fragment> ControllerActivity.checkIn(code: String): T {
        scan(openCheckIn(), code)
        waitUntil { shown() is T }
        return shown() as T
    }

    @Test
    fun scannedInvitationOpensTheScreenOfTheGuestsState() {
        val activity = openMainScreen()

        val done = activity.checkIn<GuestDoneFragment>("INV-DONE")
        assertEquals("Dora", done.viewModel!!.guestData!!.guest.firstName)

        activity.main()
        val registration = activity.checkIn<GuestRegistrationFragment>("INV-ACCEPTED")
        // INV-ACCEPTED fills the form's first and last name from the guest's data.
        assertEquals("Adam", registration.viewModel!!.firstname.get())
        assertEquals("Accepted", registration.viewModel!!.lastname.get())

        activity.main()
        val statements = activity.checkIn<GuestStatementFragment>("INV-NEW")
        assertEquals(503L, statements.viewModel!!.guestResponse!!.guest.id)
    }

    @Test
    fun unknownCodeShowsTheServersErrorAndScanningResumesAfterTheDialog() {
        val activity = openMainScreen()
        val fragment = activity.openCheckIn()
        scan(fragment, "INV-NOBODY")
        waitUntil { dialogMessage() == "No guest was found with this code." }

        // While the dialog shows, further frames are ignored: no check-in starts its progress.
        scan(fragment, "INV-DONE")
        // No progress overlay means the scan made during the dialog started no check-in.
        assertNull(activity.findViewById<View>(R.id.progress_overlay))

        // After the dialog is dismissed, the same fragment accepts codes again.
        dismissDialog()
        scan(fragment, "INV-DONE")
        waitUntil { activity.shown() is GuestDoneFragment }
    }

    @Test
    fun noAnswerWithinTheTimeLimitIsANetworkError() {
        val activity = openMainScreen()
        scan(activity.openCheckIn(), "INV-DONE")
        // The limit passes before the answer can arrive.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(15))
        waitUntil { dialogMessage() == "The connection timed out." }
    }

    @Test
    fun leavingTheScreenReleasesTheCameraAndScanningWorksOnReturn() {
        // A front-facing camera is registered so that one can be opened once the surface exists.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_FRONT })
        val activity = openMainScreen()
        val fragment = activity.openCheckIn()
        val surface = fragment.binding!!.background
        // The surface callbacks are called by hand for the surface's creation, which opens the
        // camera through the camera source.
        shadowOf(surface).fakeSurfaceHolder.callbacks.forEach { it.surfaceCreated(surface.holder) }
        // cameraSource is private, and the Camera it wraps is found as CameraSource's only field
        // of type Camera, which single() requires.
        val source = GuestLoginFragment2::class.java.getDeclaredField("cameraSource").apply { isAccessible = true }.get(fragment)
        val camera = CameraSource::class.java.declaredFields.single { it.type == Camera::class.java }
            .apply { isAccessible = true }.get(source) as Camera
        assertFalse(shadowOf(camera).isReleased)

        scan(fragment, "INV-ACCEPTED")
        waitUntil { activity.shown() is GuestRegistrationFragment }
        // Leaving for the form has released the camera.
        assertTrue(shadowOf(camera).isReleased)

        // Back from the form, the screen takes the next code.
        (activity.shown() as GuestRegistrationFragment).binding!!.backAction.performClick()
        // Back returns to the very same instance, not a new one.
        waitUntil { activity.shown() === fragment }
        scan(fragment, "INV-DONE")
        waitUntil { activity.shown() is GuestDoneFragment }
    }
}
