/*
 * Applies and remembers the app's UI language. The chosen code is kept in default shared
 * preferences under "Locale.Helper.Selected.Language". onAttach reads it back, falling back to the
 * device language or a given default, and returns a Context whose resources use that locale.
 * setLocale always saves the language first and then picks a path by API level. On API 24 and
 * later it builds a new configuration context; on older levels it changes the existing Resources
 * in place and returns the same context. Both paths also replace the JVM default Locale.
 */
package hu.peltafen.tablogreg.model.helper

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import androidx.preference.PreferenceManager
import java.util.Locale

class LocaleHelper {
    /**
     * Set the app language from the persisted setting
     */
    fun onAttach(context: Context): Context {
        // If nothing has been saved, the current default locale's language is used, for example
        // "hu" on a Hungarian device.
        val lang = getPersistedData(context, Locale.getDefault().language)
        return setLocale(context, lang)
    }

    /**
     * Same as above, except the caller chooses the fallback language.
     */
    fun onAttach(context: Context, defaultLanguage: String): Context {
        val lang = getPersistedData(context, defaultLanguage)
        return setLocale(context, lang)
    }

    fun getLanguage(context: Context): String {
        return getPersistedData(context, Locale.getDefault().language)
    }

    fun setLocale(context: Context, language: String): Context {
        // Saving first means getLanguage reports the new value right away, whichever update path
        // follows.
        persist(context, language)

        // updating the language for devices from android nougat on
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            updateResources(context, language)
        } else {
            updateResourcesLegacy(context, language)
        }

    }

    private fun getPersistedData(context: Context, defaultLanguage: String): String {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        // Returns defaultLanguage when nothing is stored; "en" applies only if the lookup still
        // yields null.
        return preferences.getString("Locale.Helper.Selected.Language", defaultLanguage) ?: "en"
    }

    private fun persist(context: Context, language: String) {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        val editor = preferences.edit()

        editor.putString("Locale.Helper.Selected.Language", language)
        // apply() updates the in-memory preferences at once and writes to disk asynchronously.
        editor.apply()
    }

    @TargetApi(Build.VERSION_CODES.N)
    private fun updateResources(context: Context, language: String): Context {
        val locale = Locale(language)
        Locale.setDefault(locale)

        val configuration = context.resources.configuration
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)

        // Callers must use the returned context, since only it carries the new locale in its
        // resources.
        return context.createConfigurationContext(configuration)
    }

    private fun updateResourcesLegacy(context: Context, language: String): Context {
        val locale = Locale(language)
        Locale.setDefault(locale)

        val resources = context.resources

        val configuration = resources.configuration
        configuration.locale = locale
        configuration.setLayoutDirection(locale)

        // Changes the shared Resources in place, which is why the original context is returned
        // unchanged.
        resources.updateConfiguration(configuration, resources.displayMetrics)

        return context
    }
}
