package hu.peltafen.tablogreg.view.guestlogin2

import com.google.android.gms.vision.barcode.Barcode
import hu.peltafen.tablogreg.view.guestlogin2.GuestLoginViewModel2.GuestLoginAction

/**
 * Sends the scanned code's value to the server through the screen's SCAN_COMPLETE.
 */
class ReceiveDetectionsRunnable(private val fragment: GuestLoginFragment2, private val qrCode: Barcode) : Runnable {
    override fun run() {
        fragment.onAction(GuestLoginAction.SCAN_COMPLETE, qrCode.displayValue)
    }
}
