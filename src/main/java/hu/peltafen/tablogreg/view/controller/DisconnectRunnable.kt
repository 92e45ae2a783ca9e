package hu.peltafen.tablogreg.view.controller

import hu.peltafen.tablogreg.model.error.ErrorEnum
import hu.peltafen.tablogreg.model.error.ErrorHandler
import hu.peltafen.tablogreg.view.controller.ControllerViewModel.ControllerAction
import hu.peltafen.tablogreg.view.error.ErrorFragment

/**
 * The socket does not reconnect by itself, so a lost connection is routed like a socket error:
 * the error screen's countdown connects again, and the next company update returns to the main
 * screen.
 */
class DisconnectRunnable(private val receiver: SocketBroadcastReceiver) : Runnable {
    override fun run() {
        val activity = receiver.activity
        activity.hideProgress()
        if (activity.currentFragment !is ErrorFragment) {
            activity.errorTriggered = true
            activity.currentError = ErrorHandler.resolve(ErrorEnum.NETWORK_ERROR)
            activity.onAction(ControllerAction.ERROR, activity.currentError)
        }
    }
}
