/*
 * Receives QR detections from the barcode detector and passes the first code to the fragment's UI
 * thread in a ReceiveDetectionsRunnable.
 */
package hu.peltafen.tablogreg.view.guestlogin

import android.util.Log

import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.barcode.Barcode

class GuestLoginProcessor(val fragment: GuestLoginFragment) :
    Detector.Processor<Barcode> {
    override fun release() {

    }

    override fun receiveDetections(detections: Detector.Detections<Barcode>?) {
        if (detections != null) {
            val detectedItems = detections.detectedItems
            // The fragment's lock means only the first non-empty detection counts until the lock
            // is cleared; valueAt(0) picks the first code when one frame holds several.
            if (detectedItems != null && detectedItems.size() != 0 && !fragment.lock) {
                fragment.lock = true
                val qrCode = detections.detectedItems.valueAt(0)
                fragment.controlActivity.runOnUiThread(
                    ReceiveDetectionsRunnable(
                        this,
                        qrCode
                    )
                )
                Log.d("GuestLoginFragment", "Code detection -> ${qrCode.displayValue}")
            }
        }
    }
}
