/*
 * Checks how ErrorHandler.resolve builds an Error from an ErrorEnum, an optional code or
 * exception, and the stored language. Also checks which codes ErrorHandler.isCompanyDataError
 * flags.
 */
package hu.peltafen.tablogreg.model.error

import hu.peltafen.tablogreg.model.helper.PreferenceHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

@RunWith(RobolectricTestRunner::class)
class ErrorHandlerTest {

    @Test
    fun messageFollowsTheSelectedLanguageAndKeepsTheCode() {
        // The language is set before resolving, because the expected message text follows
        // PreferenceHelper.languageCode. The code passed in comes back unchanged in the Error.
        PreferenceHelper.languageCode = "hu"
        assertEquals(Error("Hiányzik a cég logója.", -60002), ErrorHandler.resolve(ErrorEnum.LOCAL_ERROR, -60002))

        PreferenceHelper.languageCode = "en"
        assertEquals(Error("This device has been banned and will be logged out.", 3004),
            ErrorHandler.resolve(ErrorEnum.LOCAL_ERROR, 3004))
        // Without a code or exception, NETWORK_ERROR resolves to -50001 and UNKNOWN_ERROR to
        // -99999.
        assertEquals(Error("A network error occurred.", -50001), ErrorHandler.resolve(ErrorEnum.NETWORK_ERROR))
        assertEquals(-99999L, ErrorHandler.resolve(ErrorEnum.UNKNOWN_ERROR).code)
    }

    @Test
    fun companyDataCodesAreMarked() {
        // Both ends of the range are tested. -60001 and -60010 count as company data errors, while
        // -60011, a network code and null do not.
        assertTrue(ErrorHandler.isCompanyDataError(-60001))
        assertTrue(ErrorHandler.isCompanyDataError(-60010))
        assertFalse(ErrorHandler.isCompanyDataError(-60011))
        assertFalse(ErrorHandler.isCompanyDataError(-50001))
        assertFalse(ErrorHandler.isCompanyDataError(null))
    }

    @Test
    fun eachExceptionKindGetsItsNetworkCode() {
        PreferenceHelper.languageCode = "en"
        // Each exception kind gets its own code: a timeout gives -50002, a refused connection
        // -50003, an unknown host -50004, and any other IOException -50005.
        val timeout = ErrorHandler.resolve(ErrorEnum.NETWORK_ERROR, SocketTimeoutException())
        assertEquals(Error("The connection timed out.", -50002), timeout)
        assertEquals(-50003L, ErrorHandler.resolve(ErrorEnum.NETWORK_ERROR, ConnectException()).code)
        assertEquals(-50004L, ErrorHandler.resolve(ErrorEnum.NETWORK_ERROR, UnknownHostException()).code)
        assertEquals(-50005L, ErrorHandler.resolve(ErrorEnum.NETWORK_ERROR, IOException()).code)
    }
}
