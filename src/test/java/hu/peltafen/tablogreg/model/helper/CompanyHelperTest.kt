/*
 * Tests CompanyHelper's validation of a pending company and its lookups by language. The validate
 * helper hands a company to setPendingUpdate and reads the single broadcast that follows. That
 * broadcast is either EVENT_ERROR, carrying an Error whose code names the failing field, or
 * EVENT_COMPANY_UPDATE when the company passes. AppReset runs CompanyHelper.clear before each
 * test.
 */
package hu.peltafen.tablogreg.model.helper

import hu.peltafen.tablogreg.AppReset
import hu.peltafen.tablogreg.model.data.Company
import hu.peltafen.tablogreg.model.data.CompanyStatementData
import hu.peltafen.tablogreg.model.data.CompanyTextData
import hu.peltafen.tablogreg.model.error.Error
import hu.peltafen.tablogreg.model.socket.EVENT_COMPANY_UPDATE
import hu.peltafen.tablogreg.model.socket.EVENT_ERROR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CompanyHelperTest {

    @get:Rule
    val reset = AppReset()

    /**
     * Builds a company that passes every check, with an English and a Hungarian welcome title and
     * statement. Each case breaks one or two fields of a fresh copy.
     */
    private fun company() = Company(
        id = 100, name = "Example Works", logo = "kiosk1/logo.png", background = "kiosk1/background.png",
        primaryColor = "#1565C0", secondaryColor = "#FFFFFF", availableLang = arrayListOf("en", "hu"),
        textData = arrayListOf(
            CompanyTextData("welcomeTitle", "en", "Welcome"), CompanyTextData("welcomeTitle", "hu", "Üdvözöljük")
        ),
        statementData = arrayListOf(
            CompanyStatementData(1, "en", "Privacy notice"), CompanyStatementData(1, "hu", "Adatkezelés")
        )
    )

    /** Validates the company as the socket does and returns the code of the error broadcast, or null. */
    private fun validate(c: Company): Long? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Clearing earlier broadcasts first makes single() fail if setPendingUpdate sends none or
        // more than one.
        app.clearBroadcastIntents()
        CompanyHelper.setPendingUpdate(c)
        val sent = app.broadcastIntents.single()
        return if (sent.action == EVENT_ERROR) {
            sent.getParcelableExtra<Error>("payload")!!.code
        } else {
            assertEquals(EVENT_COMPANY_UPDATE, sent.action)
            null
        }
    }

    @Test
    fun validationReportsTheFirstFailingField() {
        // When two fields are broken, the expected code belongs to the field checked first. A null
        // logo gives -60002 before the empty primary color is reached. A null primary color gives
        // -60006 before the missing languages. Empty languages give -60008 before the null texts.
        assertEquals(-60002L, validate(company().apply { logo = null; primaryColor = "" }))
        assertEquals(-60004L, validate(company().apply { background = "" }))
        assertEquals(-60006L, validate(company().apply { primaryColor = null; availableLang = null }))
        assertEquals(-60007L, validate(company().apply { secondaryColor = null }))
        assertEquals(-60008L, validate(company().apply { availableLang = arrayListOf(); textData = null }))
        assertEquals(-60009L, validate(company().apply { textData = arrayListOf() }))
        // The Hungarian welcome title is missing.
        assertEquals(-60010L, validate(company().apply { textData!!.removeAt(1) }))
        // A company that fails validation is not kept as the pending update.
        assertNull(CompanyHelper.pendingUpdate)

        val valid = company()
        assertNull(validate(valid))
        // A valid company is kept as the pending update as this very instance.
        assertSame(valid, CompanyHelper.pendingUpdate)
    }

    @Test
    fun textsAndStatementsFollowTheSelectedLanguage() {
        validate(company())
        CompanyHelper.performPendingUpdate()
        // No stored language: the company's first one is chosen.
        assertEquals("en", PreferenceHelper.languageCode)
        assertEquals("Welcome", CompanyHelper.getTextForCode(CompanyHelper.WELCOME_TITLE))

        // The stored code is upper case yet the Hungarian text and statement are found, so the
        // language match ignores case.
        PreferenceHelper.languageCode = "HU"
        assertEquals("Üdvözöljük", CompanyHelper.getTextForCode(CompanyHelper.WELCOME_TITLE))
        assertEquals(listOf("Adatkezelés"), CompanyHelper.getStatements().map { it.title })
        // A code with no text in the company yields an empty string rather than null.
        assertEquals("", CompanyHelper.getTextForCode(CompanyHelper.WELCOME_DESCRIPTION))
    }
}
