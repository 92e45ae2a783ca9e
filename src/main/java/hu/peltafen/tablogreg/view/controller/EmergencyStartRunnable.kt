package hu.peltafen.tablogreg.view.controller

import hu.peltafen.tablogreg.view.controller.ControllerViewModel.ControllerAction

/**
 * The flag stays set, so a screen that could not show the emergency (the loader) shows it later
 * through shouldTriggerEmergency.
 */
class EmergencyStartRunnable(private val receiver: SocketBroadcastReceiver) : Runnable {
    override fun run() {
        receiver.activity.emergencyTriggered = true
        receiver.activity.onAction(ControllerAction.EMERGENCY_START)
    }
}
