package hu.peltafen.tablogreg.view.main

import android.view.View
import androidx.databinding.ObservableField
import hu.peltafen.tablogreg.R
import hu.peltafen.tablogreg.base.interfaces.IBaseCallback
import hu.peltafen.tablogreg.model.helper.CompanyHelper
import hu.peltafen.tablogreg.model.helper.PreferenceHelper
import hu.peltafen.tablogreg.util.LANG_PREFIX
import hu.peltafen.tablogreg.util.LanguageUtils
import hu.peltafen.tablogreg.util.TimeUtils
import hu.peltafen.tablogreg.util.getStringResource

/**
 * Serves both main screens. The fragments refresh the date through updateDate and the company
 * texts through updateTextData.
 */
class MainViewModel(val callback: IMainCallback) {

    val appVersion = ObservableField<String>()
    val currentDate = ObservableField<String>()
    val currentTime = ObservableField<String>()
    val welcomeTitle = ObservableField<String>()
    val welcomeDescription = ObservableField<String>()
    val currentCompanySite = ObservableField<String>()
    val language = ObservableField<String>()

    init {
        updateDate()
        updateTextData()
    }

    fun updateDate() {
        val now = System.currentTimeMillis()
        currentDate.set(TimeUtils.toDashDate(now))
        currentTime.set(TimeUtils.toTime(now))
    }

    /**
     * The company texts are looked up in the selected language. The language label gets the same
     * lang_<code> string the fragment writes.
     */
    fun updateTextData() {
        welcomeTitle.set(CompanyHelper.getTextForCode(CompanyHelper.WELCOME_TITLE))
        welcomeDescription.set(CompanyHelper.getTextForCode(CompanyHelper.WELCOME_DESCRIPTION))
        currentCompanySite.set(CompanyHelper.getCompanySite())
        language.set(getStringResource(LANG_PREFIX + (PreferenceHelper.languageCode ?: ""), LanguageUtils.getLocaleForSelectedLanguage()))
    }

    fun onClick(view: View) {
        when (view.id) {
            R.id.guest_login_action -> callback.onAction(MainAction.GUEST_LOGIN)
            R.id.guest_registration_action -> callback.onAction(MainAction.GUEST_REGISTRATION)
            R.id.language_selector_action -> callback.onAction(MainAction.LANGUAGE_SELECTOR)
            // Each tap counts towards the ten that open the service menu.
            R.id.service_action, R.id.service2_action -> callback.onAction(MainAction.SERVICE_MENU)
        }
    }

    enum class MainAction {
        SERVICE_MENU,
        ERROR,
        UPDATE_UI,
        GUEST_REGISTRATION,
        GUEST_LOGIN,
        LANGUAGE_SELECTOR
    }

    interface IMainCallback : IBaseCallback
}
