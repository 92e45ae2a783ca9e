package hu.peltafen.tablogreg.view.guestlogin

import android.content.Intent
import hu.peltafen.tablogreg.model.data.GuestResponse
import hu.peltafen.tablogreg.model.error.ErrorEnum
import hu.peltafen.tablogreg.model.error.ErrorHandler
import hu.peltafen.tablogreg.view.guestreg.GuestRegistrationFragment
import hu.peltafen.tablogreg.view.gueststatement.GuestStatementFragment

/**
 * Opens the screen the checked-in guest's state calls for: FORWARD (done) once the agreements are
 * accepted and registration is completed, the registration form when only the agreements are
 * accepted, the statements otherwise. Leaving this screen cancels its timeout in onPause.
 */
class SocketReceiveRunnable(private val receiver: GuestLoginSocketReceiver, private val intent: Intent?) : Runnable {
    override fun run() {
        val fragment = receiver.fragment
        val response = intent?.getParcelableExtra<GuestResponse>("payload")
        if (response == null) {
            fragment.onAction(GuestLoginViewModel.GuestLoginAction.ERROR, ErrorHandler.resolve(ErrorEnum.UNKNOWN_ERROR))
        } else if (response.guest.acceptedAgreements && response.guest.completedRegistration) {
            fragment.onAction(GuestLoginViewModel.GuestLoginAction.FORWARD, response)
        } else {
            fragment.controlActivity.hideProgress()
            if (response.guest.acceptedAgreements) fragment.controlActivity.loadFragment(GuestRegistrationFragment.get(response), true)
            else fragment.controlActivity.loadFragment(GuestStatementFragment.get(response), true)
        }
    }
}
