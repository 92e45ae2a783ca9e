package hu.peltafen.tablogreg.model.socket

/**
 * These names are used only inside the app and are kept apart from the SOCKET_* names below, which
 * are sent to or received from the server.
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
const val EVENT_GUEST_LOGIN_SUCCESS = "hu.peltafen.taglogreg.model.socket.EVENT_GUEST_REG_SUCCESS"
const val EVENT_GUEST_TERMS_ACCEPT_SUCCESS = "hu.peltafen.taglogreg.model.socket.EVENT_GUEST_TERMS_ACCEPT_SUCCESS"
const val EVENT_DEVICE_ACTIVATED = "hu.peltafen.taglogreg.model.socket.EVENT_DEVICE_ACTIVATED"
const val EVENT_EMERGENCY_START = "hu.peltafen.taglogreg.model.socket.EVENT_EMERGENCY_START"
const val EVENT_EMERGENCY_END = "hu.peltafen.taglogreg.model.socket.EVENT_EMERGENCY_END"
const val EVENT_PRINT_TICKET = "hu.peltafen.taglogreg.model.socket.EVENT_PRINT_TICKET"

/**
 * Socket event names must match the server's names exactly; a suffix such as v2 or v3 is part of
 * the name and must not be stripped.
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
