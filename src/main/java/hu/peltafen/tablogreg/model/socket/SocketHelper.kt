/*
 * Keeps one Socket.IO connection to the server for the whole app, authenticated by the code sent
 * as the regAppToken query, and turns server events into local broadcasts whose actions are the
 * EVENT_ constants below. connect() builds the socket, attaches every listener and only then opens
 * it. The emit methods (getActualCompany, registerGuest, checkInGuest, guestTermsAccepted and the
 * printer calls) send requests, and replies arrive on the matching listeners. The inline handlers
 * broadcast parsed results under the extra "payload" or store them in CompanyHelper and
 * PreferenceHelper. The socket and isConnecting are shared state, and disconnect() detaches all
 * listeners, so connect() must run again before anything more is received.
 */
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
import hu.peltafen.tablogreg.model.error.NETWORK_CONNECTION_ERROR
import hu.peltafen.tablogreg.model.helper.CompanyHelper
import hu.peltafen.tablogreg.model.helper.PreferenceHelper
import hu.peltafen.tablogreg.util.sendLocalBroadcast
import io.socket.client.IO
import io.socket.client.Socket
import okhttp3.OkHttpClient
import org.json.JSONObject

/**
 * Action strings of the local broadcasts sent to the rest of the app; receivers listen for these,
 * not for the raw socket event names.
 */
const val EVENT_CONNECT = "hu.peltafen.taglogreg.model.socket.EVENT_CONNECT"
const val EVENT_ERROR = "hu.peltafen.taglogreg.model.socket.EVENT_ERROR"
const val EVENT_RECONNECT = "hu.peltafen.taglogreg.model.socket.EVENT_RECONNECT"
const val EVENT_RECONNECTING = "hu.peltafen.taglogreg.model.socket.EVENT_RECONNECTING"
const val EVENT_DISCONNECT = "hu.peltafen.taglogreg.model.socket.EVENT_DISCONNECT"
const val EVENT_CONNECT_ERROR = "hu.peltafen.taglogreg.model.socket.EVENT_CONNECT_ERROR"
const val EVENT_CONNECT_TIMEOUT = "hu.peltafen.taglogreg.model.socket.EVENT_CONNECT_TIMEOUT"
const val EVENT_CONNECTING = "hu.peltafen.taglogreg.model.socket.EVENT_CONNECTING"
const val EVENT_RECONNECT_FAILED = "hu.peltafen.taglogreg.model.socket.EVENT_RECONNECT_FAILED"
const val EVENT_RECONNECT_ATTEMPT = "hu.peltafen.taglogreg.model.socket.EVENT_RECONNECT_ATTEMPT"
const val EVENT_COMPANY_UPDATE = "hu.peltafen.taglogreg.model.socket.EVENT_COMPANY_UPDATE"
const val EVENT_GUEST_REG_SUCCESS = "hu.peltafen.taglogreg.model.socket.EVENT_GUEST_REG_SUCCESS"
const val EVENT_GUEST_LOGIN_SUCCESS = "hu.peltafen.taglogreg.model.socket.EVENT_GUEST_LOGIN_SUCCESS"
const val EVENT_GUEST_TERMS_ACCEPT_SUCCESS = "hu.peltafen.taglogreg.model.socket.EVENT_GUEST_TERMS_ACCEPT_SUCCESS"
const val EVENT_DEVICE_ACTIVATED = "hu.peltafen.taglogreg.model.socket.EVENT_DEVICE_ACTIVATED"
const val EVENT_EMERGENCY_START = "hu.peltafen.taglogreg.model.socket.EVENT_EMERGENCY_START"
const val EVENT_EMERGENCY_END = "hu.peltafen.taglogreg.model.socket.EVENT_EMERGENCY_END"
const val EVENT_PRINT_TICKET = "hu.peltafen.taglogreg.model.socket.EVENT_PRINT_TICKET"

/**
 * Event names on the wire, which must match the server's; a name that differs makes the matching
 * emit or listener do nothing, with no error.
 */
private const val SOCKET_EVENT_GET_ACTUAL_COMPANY = "getActualCompanyv3"
private const val SOCKET_EVENT_ACTUAL_COMPANY = "actualCompany"
private const val SOCKET_EVENT_REGISTER_GUEST = "registerGuest"
private const val SOCKET_EVENT_REGISTER_GUEST_SUCCESS = "registerGuestSuccess"
private const val SOCKET_EVENT_CHECK_IN_GUEST = "checkInGuestv2"
private const val SOCKET_EVENT_CHECK_IN_GUEST_SUCCESS = "checkInGuestSuccess"
private const val SOCKET_EVENT_ACTUAL_TOKEN_FOR_CLIENT = "actualTokenForClient"
private const val SOCKET_EVENT_SOCKET_ERROR = "socketError"
private const val SOCKET_EVENT_REGISTER_QR_GUEST = "guestQRRegistration"
private const val SOCKET_EVENT_GUEST_TERMS_ACCEPTED = "guestTermsAccepted"
private const val SOCKET_GUEST_TERMS_ACCEPT_SUCCESS = "guestTermsAcceptedSuccess"
private const val SOCKET_EVENT_EMERGENCY_ACTIVATE_CLIENT = "emergencyActivateClient"
private const val SOCKET_EVENT_EMERGENCY_DEACTIVATE_CLIENT = "emergencyDeactivateClient"
private const val SOCKET_EVENT_DEVICE_ACTIVATED = "deviceActivated"
private const val SOCKET_EVENT_NEW_TOKEN = "newToken"
private const val SOCKET_EVENT_UPDATE_COMPANY = "updateCompany"
private const val SOCKET_CONNECT_PRINTER = "connectPrinterv3"
private const val SOCKET_DISCONNECT_PRINTER = "disconnectPrinterv3"
private const val SOCKET_PRINT_TICKET = "printTicket"

private const val TAG = "SocketHelper"

object SocketHelper {
    /**
     * Extra of the guest success broadcasts: the JSON of the answer's guest (a CompanyGuestData),
     * beside the whole answer under "payload".
     */
    const val KEY_GUEST = "guest"

    /**
     * Null until the first connect(); disconnect() leaves the old instance here, and the next
     * connect() replaces it.
     */
    private var socket: Socket? = null
    /**
     * Set at the start of connect() and cleared by the connect, timeout, disconnect and
     * connect-error handlers; while it is true, connect() returns at once, so a second call during
     * the handshake can't build a second socket.
     */
    var isConnecting = false
    /**
     * Defaults to the application instance; every broadcast from this object goes out through it.
     */
    internal var context: Context = TabLogRegApp.app

    /**
     * False when no socket has been built yet; otherwise it asks the socket, so it turns false
     * after disconnect() or a dropped connection.
     */
    val isConnected: Boolean
        get() = if (socket == null) false else socket!!.connected()

    fun connect(code: String) {
        try {
            if (isConnected || isConnecting) {
                return
            }
            isConnecting = true
            val okHttpClient = OkHttpClient.Builder()
                .build()
            val opt = IO.Options()
            opt.host = "https://socket-server.example"
            opt.path = "/api/socket.io"
            // The code travels only in the handshake query, so switching to a new code needs
            // disconnect() followed by a new connect().
            opt.query = "regAppToken=$code"
            // With reconnection off, a dropped connection stays dropped; a later connect() is let
            // through because isConnected is false and the disconnect handler has cleared
            // isConnecting.
            opt.reconnection = false
            // Only the WebSocket transport is offered, so there is no HTTP long-polling fallback.
            opt.transports = arrayOf("websocket")
            opt.callFactory = okHttpClient
            opt.webSocketFactory = okHttpClient
            socket = IO.socket("https://socket-server.example", opt)
            Log.d(TAG, "regAppToken -> ***")
            with(socket) {
                this?.on(Socket.EVENT_CONNECT) {
                    Log.d(TAG, "EVENT_CONNECT")
                    isConnecting = false
                    context.sendLocalBroadcast(Intent(EVENT_CONNECT))
                }
                this?.on(Socket.EVENT_CONNECTING) {
                    Log.d(TAG, "EVENT_CONNECTING")
                    isConnecting = true
                    context.sendLocalBroadcast(Intent(EVENT_CONNECTING))
                }
                this?.on(Socket.EVENT_CONNECT_TIMEOUT) {
                    Log.d(TAG, "EVENT_CONNECT_TIMEOUT")
                    isConnecting = false
                    context.sendLocalBroadcast(Intent(EVENT_CONNECT_TIMEOUT))
                }
                this?.on(Socket.EVENT_DISCONNECT) {
                    Log.d(TAG, "EVENT_DISCONNECT")
                    isConnecting = false
                    context.sendLocalBroadcast(Intent(EVENT_DISCONNECT))
                }
                // The broadcast payload is always resolved from the fixed
                // NETWORK_CONNECTION_ERROR; the library's own error argument is only logged.
                this?.on(Socket.EVENT_CONNECT_ERROR) {
                    Log.d(TAG, "EVENT_CONNECT_ERROR")
                    isConnecting = false
                    Log.d(TAG, it[0].toString())
                    context.sendLocalBroadcast(Intent(EVENT_CONNECT_ERROR).apply {
                        putExtra(
                            "payload",
                            ErrorHandler.resolve(ErrorEnum.NETWORK_ERROR, NETWORK_CONNECTION_ERROR)
                        )
                    })
                }
            }
            // Every listener is attached before socket?.connect() so that an event the server
            // sends right after the handshake is not missed; deviceActivated is the only listener
            // built with the code.
            error()
            deviceActivated(code)
            newToken()
            actualTokenForClient()
            emergencyActivateClient()
            emergencyDeactivateClient()
            actualCompany()
            updateCompany()
            registerGuestSuccess()
            checkInGuestSuccess()
            guestTermsAcceptedSuccess()
            printTicket()
            socket?.connect()
        } catch (e: Exception) {
            // Any exception while building the socket or attaching listeners becomes an
            // EVENT_ERROR broadcast with a NETWORK_ERROR payload instead of reaching the caller.
            Log.d(TAG, Log.getStackTraceString(e))
            context.sendLocalBroadcast(Intent(EVENT_ERROR).apply {
                putExtra(
                    "payload",
                    ErrorHandler.resolve(ErrorEnum.NETWORK_ERROR, e)
                )
            })
        }
    }

    fun disconnect() {
        try {
            // off() runs first and removes every handler, including the EVENT_DISCONNECT one set
            // in connect(), so the disconnect broadcast is sent by hand below; this socket then
            // delivers nothing until connect() builds a new one.
            socket?.off()
            socket?.disconnect()
            Log.d(TAG, "EVENT_DISCONNECT")
            context.sendLocalBroadcast(Intent(EVENT_DISCONNECT))
        } catch (e: Exception) {
            Log.d(TAG, Log.getStackTraceString(e))
        }
    }

    private fun error() {
        socket?.on(SOCKET_EVENT_SOCKET_ERROR, ErrorListener)
    }

    private fun deviceActivated(code: String) {
        socket?.on(SOCKET_EVENT_DEVICE_ACTIVATED, DeviceActivatedListener(code))
    }

    private fun newToken() {
        socket?.on(SOCKET_EVENT_NEW_TOKEN, NewTokenListener)
    }

    private fun actualTokenForClient() {
        socket?.on(SOCKET_EVENT_ACTUAL_TOKEN_FOR_CLIENT) {
            Log.d(TAG, "actualTokenForClient")
            // The first argument becomes the stored token, which BootCompleteReceiver also
            // requires before relaunching the app after boot.
            PreferenceHelper.token = it[0].toString()
        }
    }

    private fun emergencyActivateClient() {
        socket?.on(SOCKET_EVENT_EMERGENCY_ACTIVATE_CLIENT, EmergencyActivateClientListener)
    }

    private fun emergencyDeactivateClient() {
        socket?.on(SOCKET_EVENT_EMERGENCY_DEACTIVATE_CLIENT, EmergencyDeactivateClientListener)
    }

    private fun actualCompany() {
        socket?.on(SOCKET_EVENT_ACTUAL_COMPANY) {
            Log.d(TAG, "actualCompany - ${if (!it.isNullOrEmpty()) it[0] else ""}")
            // In a non-empty reply the first argument must be a JSONObject; a failed cast or Gson
            // mapping ends in the catch and is broadcast as UNKNOWN_ERROR.
            if (!it.isNullOrEmpty()) {
                try {
                    val gson = Gson()
                    val company = gson.fromJson<Company>(
                        (it[0] as JSONObject).toString(),
                        object : TypeToken<Company>() {}.type
                    )
                    // The company is not applied here; it is handed to CompanyHelper as a pending
                    // update.
                    CompanyHelper.setPendingUpdate(company)
                } catch (e: Exception) {
                    context.sendLocalBroadcast(Intent(EVENT_ERROR).apply {
                        putExtra(
                            "payload",
                            ErrorHandler.resolve(ErrorEnum.UNKNOWN_ERROR)
                        )
                    })
                }
            } else {
                // An empty reply counts as an error only when no company data is held yet; if
                // earlier data exists, it is kept and nothing is broadcast.
                if (!CompanyHelper.hasCompanyData) {
                    context.sendLocalBroadcast(Intent(EVENT_ERROR).apply {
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
        socket?.on(SOCKET_EVENT_UPDATE_COMPANY, UpdateCompanyListener)
    }

    /**
     * The reply arrives on the actualCompany listener; before connect() the socket is null and
     * nothing is sent.
     */
    fun getActualCompany() {
        socket?.emit(SOCKET_EVENT_GET_ACTUAL_COMPANY)
        Log.d(TAG, "getActualCompanyv3")
    }

    fun registerGuest(guest: GuestRegistration) {
        val json = guest.toJson().toString()
        // The guest goes out as a JSON string, while checkInGuest and guestTermsAccepted emit a
        // JSONObject.
        socket?.emit(SOCKET_EVENT_REGISTER_GUEST, json)
        Log.d(TAG, "registerGuest data sent  $json")
    }

    fun registerQrGuest(guest: GuestQrRegistration) {
        val json = guest.toJson().toString()
        socket?.emit(SOCKET_EVENT_REGISTER_QR_GUEST, json)
        Log.d(TAG, "guestQRRegistration data sent \n $json")
    }

    private fun registerGuestSuccess() {
        socket?.on(SOCKET_EVENT_REGISTER_GUEST_SUCCESS, RegisterGuestSuccessListener)
    }

    /**
     * The reply is handled in checkInGuestSuccess and broadcast as EVENT_GUEST_LOGIN_SUCCESS. Before
     * connect, socket is null and the emit does nothing.
     */
    fun checkInGuest(token: String) {
        val json = JSONObject()
        json.put("code", token)
        socket?.emit(SOCKET_EVENT_CHECK_IN_GUEST, json)
        Log.d(TAG, "checkInGuestv2 data sent \n $json")
    }

    private fun checkInGuestSuccess() {
        socket?.on(SOCKET_EVENT_CHECK_IN_GUEST_SUCCESS) {
            Log.d(TAG, "checkInGuestSuccess - ${if (!it.isNullOrEmpty()) it[0] else ""}")
            // An empty argument list throws at it[0], and JSON that Gson can't map throws too;
            // both end in the catch as an UNKNOWN_ERROR broadcast.
            try {
                val gson = Gson()
                val response =
                    gson.fromJson<GuestResponse>(it[0].toString(), object : TypeToken<GuestResponse>() {}.type)
                context.sendLocalBroadcast(Intent(EVENT_GUEST_LOGIN_SUCCESS).apply {
                    putExtra("payload", response)
                    // optString gives "" when the answer has no guest field, and a nested object
                    // comes back as its JSON text.
                    putExtra(KEY_GUEST, JSONObject(it[0].toString()).optString("guest"))
                })
            } catch (e: Exception) {
                Log.d(TAG, Log.getStackTraceString(e))
                context.sendLocalBroadcast(Intent(EVENT_ERROR).apply {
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
        // Only the guest's id is sent; the reply is handled by the listener attached in
        // guestTermsAcceptedSuccess.
        json.put("id", guest.id)
        socket?.emit(SOCKET_EVENT_GUEST_TERMS_ACCEPTED, json)
        Log.d(TAG, "guestTermsAccepted data sent \n $json")
    }

    /**
     * The guest answer listeners are attached once for the whole session in connect(), so a
     * received answer leaves nothing to detach; removing them would lose every later answer.
     */
    fun removeListeners() {
    }

    private fun guestTermsAcceptedSuccess() {
        socket?.on(SOCKET_GUEST_TERMS_ACCEPT_SUCCESS, GuestTermsAcceptedSuccessListener)
    }

    private fun printTicket() {
        socket?.on(SOCKET_PRINT_TICKET, PrintTicketListener)
    }

    fun connectPrinter(regAppToken: String, printerId: String) {
        // The token goes in the body here as well as in the connection query; unique_id carries
        // the printerId.
        val json = JSONObject().apply {
            put("regAppToken", regAppToken)
            put("unique_id", printerId)
        }

        socket?.emit(SOCKET_CONNECT_PRINTER, json)
        Log.d(TAG, "connectPrinterv3 data sent")
    }

    fun disconnectPrinter(regAppToken: String) {
        val json = JSONObject().apply {
            // Unlike connectPrinter, this sends no printer id.
            put("regAppToken", regAppToken)
        }

        socket?.emit(SOCKET_DISCONNECT_PRINTER, json)
        Log.d(TAG, "disconnectPrinterv3 data sent")
    }
}
