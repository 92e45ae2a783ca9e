/*
 * Stores the string form of the new-token event's first argument in PreferenceHelper.token.
 */
package hu.peltafen.tablogreg.model.socket

import android.util.Log

import hu.peltafen.tablogreg.model.helper.PreferenceHelper

import io.socket.emitter.Emitter

internal object NewTokenListener : Emitter.Listener {
	override fun call(vararg args: Any?) {
		Log.d("SocketHelper", "newToken")
		PreferenceHelper.token = args[0].toString()
	}
}
