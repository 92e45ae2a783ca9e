/*
 * Turns the emergency-activation socket event into a local EVENT_EMERGENCY_START broadcast and
 * ignores any arguments the event carries.
 */
package hu.peltafen.tablogreg.model.socket

import android.content.Intent
import android.util.Log

import hu.peltafen.tablogreg.util.sendLocalBroadcast

import io.socket.emitter.Emitter

internal object EmergencyActivateClientListener : Emitter.Listener {
	override fun call(vararg args: Any?) {
		Log.d("SocketHelper", "emergencyActivateClient")
		SocketHelper.context.sendLocalBroadcast(Intent(EVENT_EMERGENCY_START))
	}
}
