/*
 * Converts a socket error event into a local EVENT_ERROR broadcast whose payload comes from
 * ErrorHandler.resolve. A JSONObject first argument is resolved as a LOCAL_ERROR from its code.
 * Any other argument shape, or a failure outside the inner block, yields UNKNOWN_ERROR.
 */
package hu.peltafen.tablogreg.model.socket

import android.content.Intent
import android.util.Log

import hu.peltafen.tablogreg.model.error.Error
import hu.peltafen.tablogreg.model.error.ErrorEnum
import hu.peltafen.tablogreg.model.error.ErrorHandler
import hu.peltafen.tablogreg.util.sendLocalBroadcast

import io.socket.emitter.Emitter

import org.json.JSONObject

internal object ErrorListener : Emitter.Listener {
	override fun call(vararg args: Any?) {
		try {
			if (args.isNotEmpty() && args[0] is JSONObject) {
				Log.d("SocketHelper", "socketError ${args[0]}")
				// A JSONObject without a readable message or code makes getString or getLong throw
				// here, so nothing is broadcast at all.
				try {
					val json = args[0] as JSONObject

					SocketHelper.context.sendLocalBroadcast(
						Intent(EVENT_ERROR)
							.putExtra(
								"payload",
								ErrorHandler.resolve(ErrorEnum.LOCAL_ERROR, Error(json.getString("message"), json.getLong("code")).code)
							)
					)
				} catch (e: Exception) {
					e.printStackTrace()
				}
			} else {
				SocketHelper.context.sendLocalBroadcast(
					Intent(EVENT_ERROR).putExtra("payload", ErrorHandler.resolve(ErrorEnum.UNKNOWN_ERROR))
				)
			}
		} catch (e: Exception) {
			Log.d("SocketHelper", "socketError ${Log.getStackTraceString(e)}")
			SocketHelper.context.sendLocalBroadcast(
				Intent(EVENT_ERROR).putExtra("payload", ErrorHandler.resolve(ErrorEnum.UNKNOWN_ERROR))
			)
		}
	}
}
