package hu.peltafen.tablogreg.util

import android.content.res.Configuration
import hu.peltafen.tablogreg.TabLogRegApp
import hu.peltafen.tablogreg.model.helper.PreferenceHelper
import java.util.Locale

const val LANG_PREFIX = "lang_"

object LanguageUtils {
    /**
     * Runs only when no code is stored, so an earlier choice is kept.
     */
    fun init() {
        val languageCode = PreferenceHelper.languageCode
        if(languageCode.isNullOrEmpty()) {
            var lang = Locale.getDefault().language
            // Keeps only the part before the first hyphen, so "en-GB" becomes "en".
            if(lang.contains("-")) {
                lang = lang.split("-").first()
            }

            // Unsupported languages fall back to "en", the first supported entry.
            PreferenceHelper.languageCode = if(SUPPORTED_LANGUAGES.contains(lang)) lang else SUPPORTED_LANGUAGES.first()
        }
    }

    /**
     * Returns the locale of the stored language code. If it cannot be loaded (e.g. no language code is stored), the default locale is returned.
     */
    fun getLocaleForSelectedLanguage(): Locale {
        return try {
            // The !! throws when no code is stored; that is caught and the default locale is
            // returned.
            Locale.forLanguageTag(PreferenceHelper.languageCode!!.lowercase())
        } catch (e: Exception) {
            Locale.getDefault()
        }
    }
}

/**
 * This is the key method to load a string resource with specific locale (language).
 * Returns the resource id as text if the resource cannot be loaded.
 * @param resourceId id of resource
 */
fun getStringResource(resourceId: Int, requestedLocale: Locale = Locale.getDefault()): String {
    return try {
        val configuration = TabLogRegApp.app.resources.configuration
        // Works on a copy, so the app's shared configuration stays unchanged.
        val config = Configuration(configuration)
        config.setLocale(requestedLocale)

        val localeContext = TabLogRegApp.app.createConfigurationContext(config)
        localeContext.getText(resourceId).toString()
    } catch (e: Exception) {
        resourceId.toString()
    }
}

/**
 * Returns the translation of a string resource for the requested locale, or the name itself if it cannot be loaded.
 * @param resourceId name of resource
 */
fun getStringResource(resourceId: String, requestedLocale: Locale = Locale.getDefault()): String {
    return try {
        // An unknown name makes getIdentifier return 0, and the name itself is returned.
        val res: Int = TabLogRegApp.app.resources.getIdentifier(resourceId, "string", TabLogRegApp.app.packageName)
        if (res == 0) resourceId else getStringResource(res, requestedLocale)
    } catch (e: Exception) {
        resourceId
    }
}
