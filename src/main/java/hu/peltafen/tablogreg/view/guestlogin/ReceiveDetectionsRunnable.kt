package hu.peltafen.tablogreg.view.guestlogin

import com.google.android.gms.vision.barcode.Barcode

/**
 * Sends the scanned code's value to the server through the screen's SCAN_COMPLETE.
 */
class ReceiveDetectionsRunnable(private val processor: GuestLoginProcessor, private val qrCode: Barcode) : Runnable {
    override fun run() {
        processor.fragment.onAction(GuestLoginViewModel.GuestLoginAction.SCAN_COMPLETE, qrCode.displayValue)
    }
}
