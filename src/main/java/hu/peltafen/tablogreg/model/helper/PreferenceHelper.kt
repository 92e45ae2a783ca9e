/*
 * Turns the default shared preferences into typed properties. Each getter reads its key with a
 * fallback. Each setter opens a new editor and applies the change; apply updates memory at once
 * and writes to disk in the background, so the next read already sees the new value.
 */
package hu.peltafen.tablogreg.model.helper

import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import hu.peltafen.tablogreg.TabLogRegApp

/**
 * The app's settings, kept in the default shared preferences, which PrinterManager uses too.
 */
object PreferenceHelper {

    private const val KEY_CODE = "code"
    private const val KEY_TOKEN = "token"
    private const val KEY_LANGUAGE_CODE = "languageCode"
    private const val KEY_LANGUAGE_NAME = "languageName"
    private const val KEY_GUEST_REG_TEXT_SIZE = "guestRegTextSize"
    private const val KEY_KIOSK_ENABLED = "kioskEnabled"
    private const val KEY_SCREEN_PINNING = "screenPinning"

    /**
     * Looked up again on each access, with TabLogRegApp.app as the context.
     */
    val sharedPref: SharedPreferences
        get() = PreferenceManager.getDefaultSharedPreferences(TabLogRegApp.app)

    /**
     * Each access returns a fresh editor, so a put and its apply must be chained on the same
     * editor, as the setters do.
     */
    val editPref: SharedPreferences.Editor
        get() = sharedPref.edit()

    /**
     * The device code the app was registered with; stored when the server activates the device.
     */
    var code: String
        get() = sharedPref.getString(KEY_CODE, "") ?: ""
        set(value) = editPref.putString(KEY_CODE, value).apply()

    /**
     * An empty string means no token; AppRegViewModel.checkToken treats any non-empty token as a
     * registered device.
     */
    var token: String
        get() = sharedPref.getString(KEY_TOKEN, "") ?: ""
        set(value) = editPref.putString(KEY_TOKEN, value).apply()

    /**
     * Null until a language is chosen; putting null removes the key.
     */
    var languageCode: String?
        get() = sharedPref.getString(KEY_LANGUAGE_CODE, null)
        set(value) = editPref.putString(KEY_LANGUAGE_CODE, value).apply()

    var languageName: String?
        get() = sharedPref.getString(KEY_LANGUAGE_NAME, null)
        set(value) = editPref.putString(KEY_LANGUAGE_NAME, value).apply()

    /**
     * Falls back to 20 when nothing is stored.
     */
    var guestRegTextSize: Float
        get() = sharedPref.getFloat(KEY_GUEST_REG_TEXT_SIZE, 20f)
        set(value) = editPref.putFloat(KEY_GUEST_REG_TEXT_SIZE, value).apply()

    var isKioskEnabled: Boolean
        get() = sharedPref.getBoolean(KEY_KIOSK_ENABLED, false)
        set(value) = editPref.putBoolean(KEY_KIOSK_ENABLED, value).apply()

    var screenPinning: Boolean
        get() = sharedPref.getBoolean(KEY_SCREEN_PINNING, false)
        set(value) = editPref.putBoolean(KEY_SCREEN_PINNING, value).apply()

    /**
     * Removes every key, token and code included, so checkToken no longer forwards.
     */
    fun clear() {
        editPref.clear().apply()
    }
}
