package hu.peltafen.tablogreg.view.controller

import hu.peltafen.tablogreg.view.controller.ControllerViewModel.ControllerAction

/**
 * The main screen that replaces the emergency screen replays an error held during it.
 */
class EmergencyEndRunnable(private val receiver: SocketBroadcastReceiver) : Runnable {
    override fun run() {
        receiver.activity.emergencyTriggered = false
        receiver.activity.onAction(ControllerAction.EMERGENCY_END)
    }
}
