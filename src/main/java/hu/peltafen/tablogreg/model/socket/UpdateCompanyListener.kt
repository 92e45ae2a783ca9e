/*
 * On the update-company socket event, ignores the arguments and calls
 * SocketHelper.getActualCompany().
 */
package hu.peltafen.tablogreg.model.socket

import android.util.Log

import io.socket.emitter.Emitter

internal object UpdateCompanyListener : Emitter.Listener {
	override fun call(vararg args: Any?) {
		Log.d("SocketHelper", "updateCompany")
		SocketHelper.getActualCompany()
	}
}
