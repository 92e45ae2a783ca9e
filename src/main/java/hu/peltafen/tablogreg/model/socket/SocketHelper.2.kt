package hu.peltafen.tablogreg.model.socket

import android.content.Context
import android.content.Intent
import android.util.Log

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import hu.peltafen.tablogreg.TabLogRegApp
import hu.peltafen.tablogreg.model.data.Guest
import hu.peltafen.tablogreg.model.data.GuestQrRegistration
import hu.peltafen.tablogreg.model.data.GuestRegistration
import hu.peltafen.tablogreg.model.data.GuestResponse
import hu.peltafen.tablogreg.model.data.Company
import hu.peltafen.tablogreg.model.error.ErrorEnum
import hu.peltafen.tablogreg.model.error.ErrorHandler
import hu.peltafen.tablogreg.model.helper.CompanyHelper
import hu.peltafen.tablogreg.model.helper.PreferenceHelper
import hu.peltafen.tablogreg.util.sendLocalBroadcast

import io.socket.client.IO
import io.socket.client.Socket

import okhttp3.OkHttpClient

import org.json.JSONObject

object SocketHelper {
    private var socket: Socket? = null
    var isConnecting = false
    private var context: Context = TabLogRegApp.app as Context

    val isConnected: Boolean
        get() = if (socket == null) false else socket!!.connected()

    fun connect(code: String) {
        try {
            // Only one socket at a time. isConnecting is cleared again by the connect, timeout,
            // disconnect and error handlers, which lets a later call pass this guard.
            if (isConnected || isConnecting) {
                return
            }
            isConnecting = true
            val okHttpClient = OkHttpClient.Builder()
                .build()
            val opt = IO.Options()
            opt.host = "https://socket-server.example"
            opt.path = "/api/socket.io"
            opt.query = "regAppToken=$code"
            // With reconnection off, a dropped link stays down until connect is called again.
            opt.reconnection = false
            // WebSocket only, with no polling fallback.
            opt.transports = arrayOf("websocket")
            // The same OkHttp client serves both the HTTP calls and the WebSocket.
            opt.callFactory = okHttpClient
            opt.webSocketFactory = okHttpClient
            socket = IO.socket("https://socket-server.example", opt)
            // The token travels in the query string, so only a mask is logged.
            Log.d("SocketHelper", "regAppToken -> ***")
            // Every lifecycle handler resets isConnecting and turns the socket event into a local
            // broadcast under the matching EVENT_ action.
            with(socket) {
                this?.on("connect") {
                    Log.d("SocketHelper", "EVENT_CONNECT")
                    isConnecting = false
                    context.sendLocalBroadcast(Intent("hu.peltafen.taglogreg.model.socket.EVENT_CONNECT"))
                }
                this?.on("connecting") {
                    Log.d("SocketHelper", "EVENT_CONNECTING")
                    isConnecting = true
                    context.sendLocalBroadcast(Intent("hu.peltafen.taglogreg.model.socket.EVENT_CONNECTING"))
                }
                this?.on("connect_timeout") {
                    Log.d("SocketHelper", "EVENT_CONNECT_TIMEOUT")
                    isConnecting = false
                    context.sendLocalBroadcast(Intent("hu.peltafen.taglogreg.model.socket.EVENT_CONNECT_TIMEOUT"))
                }
                this?.on("disconnect") {
                    Log.d("SocketHelper", "EVENT_DISCONNECT")
                    isConnecting = false
                    context.sendLocalBroadcast(Intent("hu.peltafen.taglogreg.model.socket.EVENT_DISCONNECT"))
                }
                this?.on("connect_error") {
                    Log.d("SocketHelper", "EVENT_CONNECT_ERROR")
                    isConnecting = false
                    Log.d("SocketHelper", it[0].toString())
                    context.sendLocalBroadcast(Intent("hu.peltafen.taglogreg.model.socket.EVENT_CONNECT_ERROR").apply {
                        putExtra(
                            "payload",
                            ErrorHandler.resolve(ErrorEnum.NETWORK_ERROR, -50003L)
                        )
                    })
                }
            }
            // All listeners are attached before connect(), so events arriving right after the
            // handshake are not missed.
            error()
            // The listener receives the token this connection was opened with.
            deviceActivated(code)
            newToken()
            actualTokenForClient()
            emergencyActivateClient()
            emergencyDeactivateClient()
            actualCompany()
            updateCompany()
            registerGuestSuccess()
            checkInGuestSuccess()
            printTicket()
            socket?.connect()
        } catch (e: Exception) {
            Log.d("SocketHelper", Log.getStackTraceString(e))
            context.sendLocalBroadcast(Intent("hu.peltafen.taglogreg.model.socket.EVENT_ERROR").apply {
                putExtra(
                    "payload",
                    ErrorHandler.resolve(ErrorEnum.NETWORK_ERROR, e)
                )
            })
        }
    }

    /**
     * off() removes every listener first, so the socket's own "disconnect" handler does not run.
     * The broadcast below is sent here instead, and isConnecting is left unchanged.
     */
    fun disconnect() {
        try {
            socket?.off()
            socket?.disconnect()
            Log.d("SocketHelper", "EVENT_DISCONNECT")
            context.sendLocalBroadcast(Intent("hu.peltafen.taglogreg.model.socket.EVENT_DISCONNECT"))
        } catch (e: Exception) {
            Log.d("SocketHelper", Log.getStackTraceString(e))
        }
    }

    private fun error() {
        socket?.on("socketError", SocketErrorListener())
    }

    private fun deviceActivated(code: String) {
        socket?.on("deviceActivated", DeviceActivatedListener(code))
    }

    private fun newToken() {
        socket?.on("newToken", NewTokenListener())
    }

    private fun actualTokenForClient() {
        socket?.on("actualTokenForClient") {
            Log.d("SocketHelper", "actualTokenForClient")
            // The first argument replaces the stored token as a string.
            PreferenceHelper.token = it[0].toString()
        }
    }

    private fun emergencyActivateClient() {
        socket?.on("emergencyActivateClient", EmergencyActivateClientListener())
    }

    private fun emergencyDeactivateClient() {
        socket?.on("emergencyDeactivateClient", EmergencyDeactivateClientListener())
    }

    /**
     * An empty payload is an error only when no company data is held yet; otherwise the stored
     * company is kept. A non-empty payload is stored as a pending update rather than applied here.
     * A first argument that is not a JSONObject throws, and is reported as UNKNOWN_ERROR.
     */
    private fun actualCompany() {
        socket?.on("actualCompany") {
            Log.d("SocketHelper", "actualCompany - ${if (!it.isNullOrEmpty()) it[0] else ""}")
            if (!it.isNullOrEmpty()) {
                try {
                    val gson = Gson()
                    val company = gson.fromJson<Company>(
                        (it[0] as JSONObject).toString(),
                        object : TypeToken<Company>() {}.type
                    )
                    CompanyHelper.setPendingUpdate(company)
                } catch (e: Exception) {
                    context.sendLocalBroadcast(Intent("hu.peltafen.taglogreg.model.socket.EVENT_ERROR").apply {
                        putExtra(
                            "payload",
                            ErrorHandler.resolve(ErrorEnum.UNKNOWN_ERROR)
                        )
                    })
                }
            } else {
                if (!CompanyHelper.hasCompanyData) {
                    context.sendLocalBroadcast(Intent("hu.peltafen.taglogreg.model.socket.EVENT_ERROR").apply {
                        putExtra(
                            "payload",
                            ErrorHandler.resolve(ErrorEnum.UNKNOWN_ERROR)
                        )
                    })
                }
            }
        }
    }

    private fun updateCompany() {
        socket?.on("updateCompany", UpdateCompanyListener())
    }

    /**
     * The reply arrives through the "actualCompany" listener.
     */
    fun getActualCompany() {
        socket?.emit("getActualCompanyv3")
        Log.d("SocketHelper", "getActualCompanyv3")
    }

    /**
     * This payload is sent as a JSON string, while checkInGuest and the printer calls send a
     * JSONObject.
     */
    fun registerGuest(guest: GuestRegistration) {
        val json = guest.toJson().toString()
        socket?.emit("registerGuest", json)
        Log.d("SocketHelper", "registerGuest data sent  $json")
    }

    fun registerQrGuest(guest: GuestQrRegistration) {
        val json = guest.toJson().toString()
        socket?.emit("guestQRRegistration", json)
        Log.d("SocketHelper", "guestQRRegistration data sent \n $json")
    }

    private fun registerGuestSuccess() {
        socket?.on("registerGuestSuccess", RegisterGuestSuccessListener())
    }

    /**
     * The reply is handled in checkInGuestSuccess and broadcast as EVENT_GUEST_REG_SUCCESS. Before
     * connect, socket is null and the emit does nothing.
     */
    fun checkInGuest(token: String) {
        val json = JSONObject()
        json.put("code", token)
        socket?.emit("checkInGuestv2", json)
        Log.d("SocketHelper", "checkInGuestv2 data sent \n $json")
    }

    private fun checkInGuestSuccess() {
        socket?.on("checkInGuestSuccess") {
            Log.d("SocketHelper", "checkInGuestSuccess - ${if (!it.isNullOrEmpty()) it[0] else ""}")
            // The try also covers an empty argument list, since it[0] then throws and EVENT_ERROR
            // is sent instead of a success broadcast.
            try {
                val gson = Gson()
                val response =
                    gson.fromJson<GuestResponse>(it[0].toString(), object : TypeToken<GuestResponse>() {}.type)
                context.sendLocalBroadcast(Intent("hu.peltafen.taglogreg.model.socket.EVENT_GUEST_REG_SUCCESS").apply {
                    putExtra("payload", response)
                })
            } catch (e: Exception) {
                Log.d("SocketHelper", Log.getStackTraceString(e))
                context.sendLocalBroadcast(Intent("hu.peltafen.taglogreg.model.socket.EVENT_ERROR").apply {
                    putExtra(
                        "payload",
                        ErrorHandler.resolve(ErrorEnum.UNKNOWN_ERROR)
                    )
                })
            }
        }
    }

    fun guestTermsAccepted(guest: Guest) {
        val json = JSONObject()
        json.put("id", guest.id)
        socket?.emit("guestTermsAccepted", json)
        Log.d("SocketHelper", "guestTermsAccepted data sent \n $json")
    }

    private fun guestTermsAcceptedSuccess() {
        socket?.on("guestTermsAcceptedSuccess", GuestTermsAcceptedSuccessListener())
    }

    private fun printTicket() {
        socket?.on("printTicket", PrintTicketListener())
    }

    fun connectPrinter(regAppToken: String, printerId: String) {
        val json = JSONObject().apply {
            put("regAppToken", regAppToken)
            put("unique_id", printerId)
        }

        // The payload holds the token, so it is not logged.
        socket?.emit("connectPrinterv3", json)
        Log.d("SocketHelper", "connectPrinterv3 data sent")
    }

    fun disconnectPrinter(regAppToken: String) {
        val json = JSONObject().apply {
            put("regAppToken", regAppToken)
        }

        socket?.emit("disconnectPrinterv3", json)
        Log.d("SocketHelper", "disconnectPrinterv3 data sent")
    }
}
