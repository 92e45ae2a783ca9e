package hu.peltafen.tablogreg.view.loader

import androidx.databinding.ObservableField
import hu.peltafen.tablogreg.base.interfaces.IBaseCallback
import hu.peltafen.tablogreg.model.data.Company
import hu.peltafen.tablogreg.model.helper.CompanyHelper
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File

class CompanyLoaderViewModel(val callback: ICompanyLoaderCallback) {

    companion object {
        /**
         * The logo and the background are waited for 30 * 1000 ms = 30 s each.
         */
        private const val DOWNLOAD_CHECKS = 30
        private const val DOWNLOAD_CHECK_DELAY_MS = 1000L
    }

    enum class CompanyLoaderAction {
        ERROR,
        FORWARD,
        VALIDATION_COMMENCE,
        LOGO_SUCCESS,
        BACKGROUND_SUCCESS,
        COLORS_SUCCESS,
        LANGUAGE_SUCCESS,
        TEXT_SUCCESS,
        UPDATE_PROGRESS
    }

    interface ICompanyLoaderCallback : IBaseCallback

    val progressLabel = ObservableField<String>()

    private val scope = MainScope()

    /**
     * The company of the last run. A download that finishes just after FORWARD can start another
     * run before the main screen is current, and the pending update is applied by then.
     */
    private var company: Company? = null

    /**
     * Checks the company the server sent step by step on the main thread, and ends with either
     * ERROR or FORWARD.
     */
    fun validateCompany() {
        scope.launch { validate() }
    }

    private suspend fun validate() {
        val block = ValidateCompanyBlock(this)
        ValidateCompanyCommence(block).run()

        block.validateCompanyCheckDataProgress()
        val company = CompanyHelper.pendingUpdate ?: this.company ?: return LocalError60001(this)()
        this.company = company
        // Applying the company starts the logo and background downloads.
        CompanyHelper.performPendingUpdate()

        CheckLogoProgress(this)()
        if (company.logo.isNullOrEmpty()) return LocalError60002(this)()
        DownloadLogoProgress(this)()
        val logo = CompanyHelper.getLogo() ?: return LocalError60003(this)()
        if (!awaitDownload(logo)) return LocalErrorRetry(this)()
        LogoSuccess(this)()

        ValidateCompanyCheckBackgroundProgress(block).run()
        if (company.background.isNullOrEmpty()) return ValidateCompanyLocalError60004(block).run()
        ValidateCompanyDownloadBackgroundProgress(block).run()
        val background = CompanyHelper.getBackground() ?: return ValidateCompanyLocalError60005(block).run()
        if (!awaitDownload(background)) return ValidateCompanyLocalErrorRetry(block).run()
        ValidateCompanyBackgroundSuccess(block).run()

        ValidateCompanyCheckColorsProgress(block).run()
        if (company.primaryColor.isNullOrEmpty()) return ValidateCompanyLocalError60006(block).run()
        if (company.secondaryColor.isNullOrEmpty()) return ValidateCompanyLocalError60007(block).run()
        block.validateCompanyColorsSuccess()

        block.validateCompanyCheckLanguagesProgress()
        val languages = company.availableLang
        if (languages.isNullOrEmpty()) return block.validateCompanyLocalError60008()
        block.validateCompanyLanguageSuccess()

        block.validateCompanyCheckTextsProgress()
        val texts = company.textData
        if (texts.isNullOrEmpty()) return block.validateCompanyLocalError60009()
        block.validateCompanyCheckTextsProgressAgain()
        // Every text needs one entry per available language.
        if (texts.groupBy { it.textId }.values.any { it.size != languages.size }) return block.validateCompanyLocalError60010()
        block.validateCompanyTextSuccess()

        CheckCompleteProgress(this)()
        ForwardToNext(this)()
    }

    /**
     * DownLoadFileWorkManager writes the file in the background; it is looked for once a second.
     */
    private suspend fun awaitDownload(file: File): Boolean {
        repeat(DOWNLOAD_CHECKS) {
            if (file.exists()) return true
            delay(DOWNLOAD_CHECK_DELAY_MS)
        }
        return file.exists()
    }
}
