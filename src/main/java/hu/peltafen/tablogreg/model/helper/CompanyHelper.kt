/*
 * Holds the active company configuration and a validated pending update, and serves its languages,
 * texts, colors, statements and downloaded images to the rest of the app. Incoming data goes
 * through setPendingUpdate, which validates it and either broadcasts EVENT_ERROR with the resolved
 * error or stores it as pendingUpdate and broadcasts EVENT_COMPANY_UPDATE. performPendingUpdate
 * then promotes it to the active company. Activating a company corrects the stored language code
 * and queues WorkManager downloads of the logo and background, whose local file names getLogo and
 * getBackground rely on.
 */
package hu.peltafen.tablogreg.model.helper

import android.content.Intent
import android.graphics.Color
import android.util.Log
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import hu.peltafen.tablogreg.TabLogRegApp
import hu.peltafen.tablogreg.model.data.Company
import hu.peltafen.tablogreg.model.data.CompanyStatementData
import hu.peltafen.tablogreg.model.error.COMPANY_EMPTY_ERROR
import hu.peltafen.tablogreg.model.error.COMPANY_EMPTY_LANGUAGES_ERROR
import hu.peltafen.tablogreg.model.error.COMPANY_EMPTY_TEXT_ERROR
import hu.peltafen.tablogreg.model.error.COMPANY_MISSING_BACKGROUND_ERROR
import hu.peltafen.tablogreg.model.error.COMPANY_MISSING_LOGO_ERROR
import hu.peltafen.tablogreg.model.error.COMPANY_MISSING_P_COLOR_ERROR
import hu.peltafen.tablogreg.model.error.COMPANY_MISSING_S_COLOR_ERROR
import hu.peltafen.tablogreg.model.error.COMPANY_MISSING_TEXT_ERROR
import hu.peltafen.tablogreg.model.error.Error
import hu.peltafen.tablogreg.model.error.ErrorEnum
import hu.peltafen.tablogreg.model.error.ErrorHandler
import hu.peltafen.tablogreg.model.socket.EVENT_COMPANY_UPDATE
import hu.peltafen.tablogreg.model.socket.EVENT_ERROR
import hu.peltafen.tablogreg.util.sendLocalBroadcast
import java.io.File
import java.util.UUID

object CompanyHelper {
    private var company: Company? = null
    /**
     * Assigned only by a successful validation, so from outside it can be read or cleared but
     * never set directly.
     */
    var pendingUpdate: Company? = null; private set
    /**
     * Reset at the start of every validation, and each check runs only while it is still null, so
     * normally the first failing check decides the error.
     */
    private var pendingError: Error? = null

    val hasCompanyData: Boolean
        get() {
            return company != null
        }

    private val hasPendingUpdate: Boolean
        get() = pendingUpdate != null
    val COMPANY_NAME = "companyName"
    val WELCOME_TITLE = "welcomeTitle"
    val WELCOME_DESCRIPTION = "welcomeText"

    /**
     * Ids of the most recently enqueued downloads, kept so that a newer company can cancel an
     * older download of the same asset.
     */
    private var logoTaskId: UUID? = null
    private var backgroundTaskId: UUID? = null

    /**
     * Local file names inside filesDir; they stay empty until a company with that asset has been
     * activated.
     */
    var logoName = ""
    var backgroundName = ""

    /**
     * Lazy, so the instance is fetched from the application context only on first use.
     */
    private val workManager: WorkManager by lazy {
        WorkManager.getInstance(TabLogRegApp.app)
    }

    /**
     * Validation alone decides whether c becomes the pending update, and the outcome reaches
     * callers only through the local broadcast.
     */
    fun setPendingUpdate(c: Company, force: Boolean = false) {
        validateCompany(c)
    }

    /**
     * Does nothing when nothing is pending, and clearing afterwards keeps a second call from
     * reapplying the same data.
     */
    fun performPendingUpdate() {
        if (hasPendingUpdate) {
            setCompany(pendingUpdate!!)
            pendingUpdate = null
        }
    }

    /**
     * Skips validation entirely, so the given company must already meet the rules that
     * validateCompany enforces.
     */
    fun forceSetCompany(company: Company) {
        setCompany(company)
    }

    /**
     * Requires a non-empty availableLang, because first() throws on an empty list; for example,
     * with a stored code "de" and available ["EN","HU"], no case-insensitive match exists, so the
     * code becomes "en".
     */
    private fun setCompany(c: Company) {
        company = c

        if (PreferenceHelper.languageCode.isNullOrEmpty()) {
            PreferenceHelper.languageCode = getAvailableLanguages().first().lowercase()
        } else {
            val current = getAvailableLanguages().filter { it.equals(PreferenceHelper.languageCode, true) }
            if (current.isEmpty()) {
                PreferenceHelper.languageCode = getAvailableLanguages().first().lowercase()
            }
        }

        if (!c.logo.isNullOrEmpty()) {
            // Cancels the previous logo download so that only the latest request writes the file.
            logoTaskId?.let {
                workManager.cancelWorkById(it)
                logoTaskId = null
            }

            // Only the last path segment is used for the local name, so a logo "img/abc.png"
            // becomes "logo_abc.png", while the URL keeps the full path.
            logoName = "logo_${c.logo!!.split("/").last()}"
            val inputDataBuilder = Data.Builder()
            inputDataBuilder.putString("url", "https://tablog.example/api/1.0.0/company/logo/${c.logo}")
            inputDataBuilder.putString("name", CompanyHelper.logoName)
            // The worker reads the "url" and "name" keys and runs only once a network connection
            // is available.
            val request = OneTimeWorkRequest.Builder(DownLoadFileWorkManager::class.java)
                .setInputData(inputDataBuilder.build()).setConstraints(Constraints.Builder().setRequiredNetworkType(
                    NetworkType.CONNECTED).build()).build()
            logoTaskId = request.id
            workManager.enqueue(request)
        }
        if (!c.background.isNullOrEmpty()) {
            backgroundTaskId?.let {
                workManager.cancelWorkById(it)
                backgroundTaskId = null
            }
            Log.d("CompanyHelper", "background - ${c.background}")
            // As with the logo, a background "bg/x.jpg" is stored as "background_x.jpg".
            backgroundName = "background_${c.background!!.split("/").last()}"
            Log.d("CompanyHelper", "background name - $backgroundName")
            val inputDataBuilder = Data.Builder()
            inputDataBuilder.putString("url", "https://tablog.example/api/1.0.0/company/background/${c.background}")
            inputDataBuilder.putString("name", CompanyHelper.backgroundName)
            val request = OneTimeWorkRequest.Builder(DownLoadFileWorkManager::class.java)
                .setInputData(inputDataBuilder.build()).setConstraints(Constraints.Builder().setRequiredNetworkType(
                    NetworkType.CONNECTED).build()).build()
            backgroundTaskId = request.id
            workManager.enqueue(request)
        }
    }

    /**
     * Checks run in a fixed order (logo, background, both colors, languages, texts), and a null
     * company fails the first one.
     */
    private fun validateCompany(com: Company?) {
        pendingError = null

        //region Validate Network Company
        if (com == null) {
            pendingError = ErrorHandler.resolve(ErrorEnum.LOCAL_ERROR, COMPANY_EMPTY_ERROR)
        }

        if (com?.logo.isNullOrEmpty() && pendingError == null) {
            pendingError = ErrorHandler.resolve(ErrorEnum.LOCAL_ERROR, COMPANY_MISSING_LOGO_ERROR)
        }

        if (com?.background.isNullOrEmpty() && pendingError == null) {
            pendingError = ErrorHandler.resolve(ErrorEnum.LOCAL_ERROR, COMPANY_MISSING_BACKGROUND_ERROR)
        }

        if (com?.primaryColor.isNullOrEmpty() && pendingError == null) {
            pendingError = ErrorHandler.resolve(ErrorEnum.LOCAL_ERROR, COMPANY_MISSING_P_COLOR_ERROR)
        }

        if (com?.secondaryColor.isNullOrEmpty() && pendingError == null) {
            pendingError = ErrorHandler.resolve(ErrorEnum.LOCAL_ERROR, COMPANY_MISSING_S_COLOR_ERROR)
        }

        if (com?.availableLang.isNullOrEmpty() && pendingError == null) {
            pendingError = ErrorHandler.resolve(ErrorEnum.LOCAL_ERROR, COMPANY_EMPTY_LANGUAGES_ERROR)
        }

        if (com?.availableLang.isNullOrEmpty() && pendingError == null) {
            pendingError = ErrorHandler.resolve(ErrorEnum.LOCAL_ERROR, COMPANY_EMPTY_LANGUAGES_ERROR)
        }

        if (com?.textData.isNullOrEmpty() && pendingError == null) {
            pendingError = ErrorHandler.resolve(ErrorEnum.LOCAL_ERROR, COMPANY_EMPTY_TEXT_ERROR)
        }

        // Each textId must have exactly as many entries as there are languages; with languages
        // [en,hu] and "welcomeTitle" present only in en, the size 1 differs from 2 and the
        // missing-text error is set.
        if (!com?.textData.isNullOrEmpty() && pendingError == null) {
            val groupedText = com!!.textData!!.groupBy { it.textId }

            for (id in groupedText.keys) {
                if (groupedText[id] == null || groupedText[id]!!.size != com.availableLang!!.size) {
                    pendingError = ErrorHandler.resolve(ErrorEnum.LOCAL_ERROR, COMPANY_MISSING_TEXT_ERROR)
                }
            }
        } else if (pendingError == null) {
            pendingError = ErrorHandler.resolve(ErrorEnum.LOCAL_ERROR, COMPANY_MISSING_TEXT_ERROR)
        }
        //endregion

        if (pendingError != null) {
            Log.d("CompanyHelper", "EVENT_ERROR - $pendingError")
            // The resolved error travels as the "payload" extra, and pendingUpdate is left
            // unchanged on failure.
            TabLogRegApp.app.sendLocalBroadcast(Intent(EVENT_ERROR).apply {
                putExtra("payload", pendingError)
            })
        } else {
            // Replaces any earlier pending update that has not yet been performed.
            pendingUpdate = com
            TabLogRegApp.app.sendLocalBroadcast(Intent(EVENT_COMPANY_UPDATE))
        }
    }

    /**
     * Returns an empty list when no update is pending.
     */
    fun getPendingLanguages(): ArrayList<String> = pendingUpdate?.availableLang ?: ArrayList()

    fun getAvailableLanguages() : ArrayList<String> {
        return company?.availableLang ?: ArrayList()
    }

    fun resetLanguage() {
        if(getAvailableLanguages().isNotEmpty()) {
            // Unlike setCompany, this stores the first language without lowercasing it.
            PreferenceHelper.languageCode = getAvailableLanguages().first()
        }
    }

    /**
     * Returns an empty string when there is no company, no text in the current language or no
     * entry with that id.
     */
    fun getTextForCode(textCode: String): String {
        return company?.textData?.filter { it.langCode.equals(PreferenceHelper.languageCode, true) }
                ?.firstOrNull { it.textId == textCode }?.textValue ?: ""
    }

    val name: String
        get() = company?.name ?: ""

    fun getCompanySite(): String {
        return company?.address?.name ?: ""
    }

    fun getCompanyId(): Long? {
        return company?.id
    }

    /**
     * The path is built whether or not the download has finished, so callers must check that the
     * file exists before reading it.
     */
    fun getLogo(): File? {
        var file: File? = null
        try {
            file = File(TabLogRegApp.app.filesDir, logoName)
        } catch (e: Exception) {
        }
        return file
    }

    fun getBackground(): File? {
        var file: File? = null
        try {
            file = File(TabLogRegApp.app.filesDir, backgroundName)
        } catch (e: Exception) {
        }
        return file
    }

    /**
     * Accepts the color with or without a leading '#', so "1A2B3C" is read as "#1A2B3C", and a
     * missing color gives black; parseColor throws on a malformed value.
     */
    fun getPrimaryColor(): Int {
        return if (company?.primaryColor != null && company?.primaryColor!!.contains("#")) {
            Color.parseColor(company?.primaryColor ?: "#000000")
        } else {
            Color.parseColor("#${company?.primaryColor ?: "000000"}")
        }
    }

    fun getPrimaryColorString(): String {
        return if (company?.primaryColor != null && company?.primaryColor!!.contains("#")) {
            company?.primaryColor ?: "#000000"
        } else {
            "#${company?.primaryColor ?: "000000"}"
        }
    }

    /**
     * For example, "#1A2B3C" is split into red 0x1A, green 0x2B and blue 0x3C, then recombined
     * with a fixed alpha of 180 out of 255.
     */
    fun getPrimaryColorWithAlpha(): Int {
        val pColor = if (company?.primaryColor != null && company?.primaryColor!!.contains("#")) {
            Color.parseColor(company?.primaryColor ?: "#000000")
        } else {
            Color.parseColor("#${company?.primaryColor ?: "000000"}")
        }

        val red = (pColor shr 16) and 0xFF
        val green = (pColor shr 8) and 0xFF
        val blue = pColor and 0xFF

        val alpha = 180

        return Color.argb(alpha,red,green,blue)
    }

    fun getSecondaryColor(): Int {
        // Always white, whatever the company data holds.
        return Color.parseColor("#FFFFFF")
    }

    /**
     * Returns a new list holding only the statements in the current language, or an empty list
     * when there is no company.
     */
    fun getStatements(): ArrayList<CompanyStatementData> {
        return company?.statementData?.filterTo(ArrayList(), { it.langCode.equals(PreferenceHelper.languageCode, true) })
                ?: ArrayList()
    }

    fun getOffices(): ArrayList<Company>? {
        return company?.companies
    }

    fun hasOffices(): Boolean {
        // True only when the list is both present and non-empty.
        return !company?.companies.isNullOrEmpty()
    }

    /**
     * Downloads already queued keep running, and the stored language code is left as it is.
     */
    fun clear() {
        pendingUpdate = null
        company = null
        logoName = ""
        backgroundName = ""
    }
}
