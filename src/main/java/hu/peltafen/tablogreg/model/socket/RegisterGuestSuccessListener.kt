/*
 * Parses the guest-registration socket payload into a GuestResponse and broadcasts it as
 * EVENT_GUEST_REG_SUCCESS, adding the guest field under SocketHelper.KEY_GUEST.
 */
package hu.peltafen.tablogreg.model.socket

import android.content.Intent
import android.util.Log

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import hu.peltafen.tablogreg.model.data.GuestResponse
import hu.peltafen.tablogreg.model.error.ErrorEnum
import hu.peltafen.tablogreg.model.error.ErrorHandler
import hu.peltafen.tablogreg.util.sendLocalBroadcast

import io.socket.emitter.Emitter

import org.json.JSONObject

internal object RegisterGuestSuccessListener : Emitter.Listener {
	override fun call(vararg args: Any?) {
		Log.d("SocketHelper", "registerGuestSuccess - ${if (args.isNotEmpty()) args[0].toString() else ""}")
		try {
			Gson().fromJson<GuestResponse>(args[0]!!.toString(), object : TypeToken<GuestResponse>() {}.type).let {
				// The payload is parsed a second time as a JSONObject, so the guest field is sent
				// as its JSON text whatever its type.
				SocketHelper.context.sendLocalBroadcast(
					Intent(EVENT_GUEST_REG_SUCCESS).putExtra("payload", it)
						.putExtra(SocketHelper.KEY_GUEST, JSONObject(args[0]!!.toString()).optString("guest"))
				)
			}
		} catch (e: Exception) {
			// Failures become an UNKNOWN_ERROR broadcast. This includes JSON that Gson accepts but
			// JSONObject rejects.
			Log.d("SocketHelper", Log.getStackTraceString(e))
			SocketHelper.context.sendLocalBroadcast(
				Intent(EVENT_ERROR).putExtra("payload", ErrorHandler.resolve(ErrorEnum.UNKNOWN_ERROR))
			)
		}
	}
}
