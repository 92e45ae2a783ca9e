package hu.peltafen.tablogreg.view.controller

import hu.peltafen.tablogreg.model.socket.SocketHelper

/**
 * On connect the company is asked for again, and an emergency or error held while offline is
 * shown.
 */
class ConnectRunnable(private val receiver: SocketBroadcastReceiver) : Runnable {
    override fun run() {
        SocketHelper.getActualCompany()
        receiver.activity.shouldTriggerEmergency()
        receiver.activity.shouldTriggerError()
    }
}
