/*
 * Defines the app's numeric error codes and turns error kinds, codes and network exceptions into
 * `Error` values whose message is looked up from string resources. Each `ErrorHandler.resolve`
 * overload reduces its input to a code and ends in `localize`, which builds the resource id from
 * the code's absolute value.
 */
package hu.peltafen.tablogreg.model.error

import hu.peltafen.tablogreg.util.LanguageUtils
import hu.peltafen.tablogreg.util.getStringResource
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Unlike the other constants, this one is a string rather than a numeric code.
 */
const val EVENT_TOKEN_BANNED = "hu.peltafen.taglogreg.model.error.EVENT_TOKEN_BANNED"

const val UNKNOWN_ERROR: Long = -99999

const val LOCAL_STATEMENT_NOT_AGREED: Long = -10003

// Device
const val LOCAL_APP_REG_EMPTY_DEVICE_CODE: Long = -10001

// Guest
const val LOCAL_GUEST_REG_EMPTY_FIELD: Long = -10002
const val LOCAL_GUEST_ERROR: Long = -10004
const val LOCAL_SOCKET_TIMEOUT: Long = -10005

/**
 * Positive codes share the resource naming with negative ones, so 2001 reads `error_2001` just as
 * -10001 reads `error_10001`.
 */
const val LOCAL_GUEST_NOT_EXIST_ERROR: Long = 2001
const val LOCAL_GUEST_CODE_REQUIRED_ERROR: Long = 2002
const val LOCAL_INVITATION_NOT_TODAY_ERROR = 2003L
const val LOCAL_GUEST_ALREADY_HERE_ERROR = 2004L
const val LOCAL_INVITATION_WRONG_ADDRESS_ERROR = 2008L

const val LOCAL_MISSING_TOKEN_ERROR: Long = 3001
const val LOCAL_DEVICE_IS_USE_ERROR: Long = 3002
const val LOCAL_INVALID_TOKEN_ERROR: Long = 3003
const val TOKEN_BANNED_ERROR: Long = 3004

// Company config
const val COMPANY_EMPTY_ERROR: Long = -60001
/**
 * The company codes count down contiguously, because `isCompanyDataError` checks them as a single
 * range.
 */
const val COMPANY_MISSING_LOGO_ERROR: Long = -60002
const val COMPANY_UNAVAILABLE_LOGO_ERROR: Long = -60003
const val COMPANY_MISSING_BACKGROUND_ERROR: Long = -60004
const val COMPANY_UNAVAILABLE_BACKGROUND_ERROR: Long = -60005
const val COMPANY_MISSING_P_COLOR_ERROR: Long = -60006
const val COMPANY_MISSING_S_COLOR_ERROR: Long = -60007
const val COMPANY_EMPTY_LANGUAGES_ERROR: Long = -60008
const val COMPANY_EMPTY_TEXT_ERROR: Long = -60009
const val COMPANY_MISSING_TEXT_ERROR: Long = -60010

// Network connection ERROR
const val NETWORK_ERROR: Long = -50001
const val NETWORK_TIMEOUT_ERROR: Long = -50002
const val NETWORK_CONNECTION_ERROR: Long = -50003
const val NETWORK_UNKNOWN_HOST_ERROR: Long = -50004
const val NETWORK_UNKNOWN_ERROR: Long = -50005


/**
 * Any message already on the receiver is dropped; only the code carries over into the new `Error`.
 */
fun Error.localize(): Error {
    // For example, -50002 gives `error_50002`; codes of equal magnitude but opposite sign would
    // share one resource.
    val id = "error_${Math.abs(code)}"
    // The locale comes from the selected language, not the device locale.
    val msg = getStringResource(id, LanguageUtils.getLocaleForSelectedLanguage())
    return Error(msg, code)
}

/**
 * Turns error kinds, codes and exceptions into localized errors.
 */
object ErrorHandler {

    /**
     * The kind's own code: NETWORK_ERROR gives -50001, the others UNKNOWN_ERROR.
     */
    fun resolve(type: ErrorEnum): Error {
        return when (type) {
            ErrorEnum.NETWORK_ERROR -> resolve(type, NETWORK_ERROR)
            else -> resolve(type, UNKNOWN_ERROR)
        }
    }

    fun resolve(type: ErrorEnum, code: Long): Error {
        // The empty message is only a placeholder, since `localize` replaces it with the resource
        // text for the code.
        return Error("", code).localize()
    }

    /**
     * Timeouts, refused connections and unknown hosts get their own network codes; any other
     * exception gives NETWORK_UNKNOWN_ERROR.
     */
    fun resolve(type: ErrorEnum, exception: Exception): Error {
        return when (exception) {
            is SocketTimeoutException -> resolve(type, NETWORK_TIMEOUT_ERROR)
            is ConnectException -> resolve(type, NETWORK_CONNECTION_ERROR)
            is UnknownHostException -> resolve(type, NETWORK_UNKNOWN_HOST_ERROR)
            else -> resolve(type, NETWORK_UNKNOWN_ERROR)
        }
    }

    /**
     * Company configuration errors (-60010..-60001) are mended by fetching the company again.
     */
    fun isCompanyDataError(code: Long?): Boolean {
        // The range is written lowest first; for example, -60005 is true, while -50001 and null
        // are false.
        return code != null && code in COMPANY_MISSING_TEXT_ERROR..COMPANY_EMPTY_ERROR
    }
}
