/*
 * Parses a print-ticket socket payload into PrintData and rebroadcasts it as EVENT_PRINT_TICKET
 * only when its regAppToken matches the stored device code.
 */
package hu.peltafen.tablogreg.model.socket

import android.content.Intent
import android.util.Log

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import hu.peltafen.tablogreg.model.data.PrintData
import hu.peltafen.tablogreg.model.helper.PreferenceHelper
import hu.peltafen.tablogreg.util.sendLocalBroadcast

import io.socket.emitter.Emitter

internal object PrintTicketListener : Emitter.Listener {
	override fun call(vararg args: Any?) {
		Log.d("SocketHelper", "printTicket - ${if (args.isNotEmpty()) args[0].toString() else ""}")
		// runCatching catches a missing or null argument and malformed JSON alike. Failures are
		// only printed, and no error broadcast is sent.
		runCatching { Gson().fromJson<PrintData>(args[0]!!.toString(), object : TypeToken<PrintData>() {}.type) }.onSuccess {
			// Only tickets meant for this device are broadcast
			if (it.regAppToken == PreferenceHelper.code) {
				SocketHelper.context.sendLocalBroadcast(
					Intent(EVENT_PRINT_TICKET).putExtra("payload", it)
				)
			}
		}.onFailure { it.printStackTrace() }
	}
}
