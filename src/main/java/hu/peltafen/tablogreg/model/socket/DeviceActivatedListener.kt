/*
 * Handles the device-activation socket event: saves the code given at construction, then
 * broadcasts the activation locally.
 */
package hu.peltafen.tablogreg.model.socket

import android.content.Intent
import android.util.Log

import hu.peltafen.tablogreg.model.helper.PreferenceHelper
import hu.peltafen.tablogreg.util.sendLocalBroadcast

import io.socket.emitter.Emitter

internal class DeviceActivatedListener(private val code: String) : Emitter.Listener {
	override fun call(vararg args: Any?) {
		Log.d("SocketHelper", "deviceActivated")
		// PrintTicketListener later compares each ticket's regAppToken with this stored code.
		PreferenceHelper.code = code
		SocketHelper.context.sendLocalBroadcast(Intent(EVENT_DEVICE_ACTIVATED))
	}
}
