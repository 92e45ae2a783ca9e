/*
 * Counterpart of EmergencyActivateClientListener: turns the emergency-deactivation socket event
 * into a local EVENT_EMERGENCY_END broadcast and ignores its arguments.
 */
package hu.peltafen.tablogreg.model.socket

import android.content.Intent
import android.util.Log

import hu.peltafen.tablogreg.util.sendLocalBroadcast

import io.socket.emitter.Emitter

internal object EmergencyDeactivateClientListener : Emitter.Listener {
	override fun call(vararg args: Any?) {
		Log.d("SocketHelper", "emergencyDeactivateClient")
		SocketHelper.context.sendLocalBroadcast(Intent(EVENT_EMERGENCY_END))
	}
}
