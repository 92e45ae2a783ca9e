/*
 * Parses the terms-accepted socket payload into a GuestResponse with Gson and broadcasts it as
 * EVENT_GUEST_TERMS_ACCEPT_SUCCESS.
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

internal object GuestTermsAcceptedSuccessListener : Emitter.Listener {
	override fun call(vararg args: Any?) {
		Log.d("SocketHelper", "guestTermsAcceptedSuccess - ${if (args.isNotEmpty()) args[0].toString() else ""}")
		try {
			// The first argument's string form is parsed. An empty args array or a null first
			// argument throws here and falls into the catch.
			Gson().fromJson<GuestResponse>(args[0]!!.toString(), object : TypeToken<GuestResponse>() {}.type).let {
				SocketHelper.context.sendLocalBroadcast(
					Intent(EVENT_GUEST_TERMS_ACCEPT_SUCCESS).putExtra("payload", it)
				)
			}
		} catch (e: Exception) {
			// Any parse or broadcast failure reaches receivers as an UNKNOWN_ERROR EVENT_ERROR
			// instead.
			Log.d("SocketHelper", Log.getStackTraceString(e))
			SocketHelper.context.sendLocalBroadcast(
				Intent(EVENT_ERROR).putExtra("payload", ErrorHandler.resolve(ErrorEnum.UNKNOWN_ERROR))
			)
		}
	}
}
