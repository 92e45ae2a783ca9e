/*
 * Robolectric tests of the app's utility helpers: time formatting and parsing, locale switching,
 * the fallbacks of the Gson type adapters, copying a stream into a file, and printer storage.
 * Every test runs under the AppReset rule. Within a test, values written through one helper, such
 * as the printer and language settings, are read back through PreferenceHelper or another helper
 * to prove they were stored.
 */
package hu.peltafen.tablogreg.util

import com.google.gson.JsonPrimitive
import hu.peltafen.tablogreg.AppReset
import hu.peltafen.tablogreg.model.helper.LocaleHelper
import hu.peltafen.tablogreg.model.helper.PreferenceHelper
import hu.peltafen.tablogreg.model.typeadapters.DoubleTypeAdapter
import hu.peltafen.tablogreg.model.typeadapters.FloatTypeAdapter
import hu.peltafen.tablogreg.model.typeadapters.IntTypeAdapter
import hu.peltafen.tablogreg.model.typeadapters.StringTypeAdapter
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.ByteArrayInputStream
import java.io.File
import java.text.ParseException
import java.util.Locale

/** The helpers the app offers to callers. */
@RunWith(RobolectricTestRunner::class)
class HelpersTest {

    /**
     * Wraps every test in the class; the printer test asserts that no printer is stored at its
     * start, so no state may carry over from another test.
     */
    @get:Rule
    val reset = AppReset()

    /**
     * A getter, so each use reads the application of the current Robolectric environment rather
     * than one captured when the class is built.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun timeUtilsFormatAndParseTheSameInstant() {
        val time = TimeUtils.dateTimeFullToTimestamp("2024-03-05 07:08:09")
        assertEquals("2024-03-05 07:08:09", TimeUtils.toDateTimeFull(time))
        assertEquals("2024-03-05 07:08", TimeUtils.toDateTimeWithDash(time))
        assertEquals("2024.03.05", TimeUtils.toDotsDate(time))
        assertEquals("07:08", TimeUtils.toTime(time))
        assertEquals("07:08:09", TimeUtils.toFullTime(time))
        // Dropping the seconds from 07:08:09 moves the instant back 9 s, that is 9000 ms, which
        // only holds if both parsers use the same time zone.
        assertEquals(time - 9000, TimeUtils.dateTimeWithDashToTimestamp("2024-03-05 07:08"))
        assertEquals(TimeUtils.toDashDate(time), "2024-03-05")
        // Midnight of the same day lies 7*3600 + 8*60 + 9 = 25689 s before 07:08:09, so the
        // date-only parser must return 25,689,000 ms less.
        assertEquals(time - (7 * 3600 + 8 * 60 + 9) * 1000, TimeUtils.dateWithDashToTimestamp("2024-03-05"))
        // A dotted, day-first date does not match the dash pattern, and the failure must surface
        // as a ParseException rather than as a default value.
        assertTrue(runCatching { TimeUtils.dateWithDashToTimestamp("05.03.2024") }.exceptionOrNull() is ParseException)
    }

    @Test
    fun localeHelperPersistsAndAppliesTheLanguage() {
        // The locale switch may change the JVM default, so the default is saved here and put back
        // in finally, keeping it out of later tests.
        val default = Locale.getDefault()
        try {
            // setLocale returns a context whose configuration carries the new language, and
            // getLanguage must then read the same language back from storage.
            val context = LocaleHelper().setLocale(app, "hu")
            assertEquals("hu", context.resources.configuration.locales[0].language)
            assertEquals("hu", LocaleHelper().getLanguage(app))
            // A later start restores the stored language, not the given default.
            assertEquals("hu", LocaleHelper().onAttach(app, "de").resources.configuration.locales[0].language)
        } finally {
            Locale.setDefault(default)
        }
    }

    @Test
    fun typeAdaptersTurnUnreadableValuesIntoDefaults() {
        // A JSON number with a fraction is truncated to 12, but the same value given as a string
        // is not parsed and falls back to 0.
        assertEquals(12, IntTypeAdapter().deserialize(JsonPrimitive(12.5), null, null))
        assertEquals(0, IntTypeAdapter().deserialize(JsonPrimitive("12.5"), null, null))
        // A delta of 0.0 demands exact values; a numeric string parses, while text that is no
        // number yields 0.0, and the float adapter yields 0f.
        assertEquals(2.5, DoubleTypeAdapter().deserialize(JsonPrimitive("2.5"), null, null), 0.0)
        assertEquals(0.0, DoubleTypeAdapter().deserialize(JsonPrimitive("abc"), null, null), 0.0)
        assertEquals(0f, FloatTypeAdapter().deserialize(JsonPrimitive("abc"), null, null), 0f)
        // A non-string primitive is turned into its text, and a null element gives the empty
        // string rather than null.
        assertEquals("42", StringTypeAdapter().deserialize(JsonPrimitive(42), null, null))
        assertEquals("", StringTypeAdapter().deserialize(null, null, null))
    }

    @Test
    fun streamCopyWritesTheWholeStreamAndSwallowsErrors() {
        // 3000 values run past 127, so toByte() wraps many times and any reordering or loss of
        // bytes shows up in the array comparison.
        val bytes = ByteArray(3000) { it.toByte() }
        val dst = File(app.filesDir, "copy.bin")
        ByteArrayInputStream(bytes).copy(dst)
        assertArrayEquals(bytes, dst.readBytes())

        // The parent folder does not exist, so the write fails; the test passes only if copy
        // catches that failure instead of throwing.
        ByteArrayInputStream(bytes).copy(File(app.filesDir, "missing/copy.bin"))
    }

    @Test
    fun printerManagerStoresAndRemovesThePrinter() {
        assertFalse(PrinterManager.hasPrinterAdded(app))
        // The pair holds a display name and an address; only the first word of the name, TD_4550,
        // is expected to be stored as the model.
        PrinterManager.setupPrinter(Pair("TD_4550 office", "00:11:22:33:44:55"))
        assertTrue(PrinterManager.hasPrinterAdded(app))
        val pref = PreferenceHelper.sharedPref
        assertEquals("TD_4550", pref.getString(PrinterManager.PRINTER_MODEL, null))
        assertEquals("00:11:22:33:44:55", pref.getString(PrinterManager.PRINTER_MAC_ADDRESS, null))
        // The print settings are also stored as text under tdV4PrintSettings, and that text must
        // name the model.
        assertTrue(pref.getString("tdV4PrintSettings", "")!!.contains("TD_4550"))

        // After removal, hasPrinterAdded must report false again.
        PrinterManager.removePrinter(app)
        assertFalse(PrinterManager.hasPrinterAdded(app))

        // copyAsset writes the bundled asset into filesDir under the same name; the byte
        // comparison proves the whole file arrived.
        PrinterManager.copyAsset(app, "tablog_print.pdf")
        assertArrayEquals(app.assets.open("tablog_print.pdf").readBytes(), File(app.filesDir, "tablog_print.pdf").readBytes())
    }
}
