package hu.peltafen.tablogreg.view.controller

import hu.peltafen.tablogreg.model.error.ErrorEnum
import hu.peltafen.tablogreg.model.error.ErrorHandler
import hu.peltafen.tablogreg.model.error.NETWORK_CONNECTION_ERROR
import hu.peltafen.tablogreg.view.controller.ControllerViewModel.ControllerAction
import hu.peltafen.tablogreg.view.error.ErrorFragment

/**
 * A failed connection is routed like a socket error, with the code SocketHelper reports for it;
 * on the error screen its own receiver handles the retry.
 */
class ConnectErrorRunnable(private val receiver: SocketBroadcastReceiver) : Runnable {
    override fun run() {
        val activity = receiver.activity
        activity.hideProgress()
        if (activity.currentFragment !is ErrorFragment) {
            activity.errorTriggered = true
            activity.currentError = ErrorHandler.resolve(ErrorEnum.NETWORK_ERROR, NETWORK_CONNECTION_ERROR)
            activity.onAction(ControllerAction.ERROR, activity.currentError)
        }
    }
}
