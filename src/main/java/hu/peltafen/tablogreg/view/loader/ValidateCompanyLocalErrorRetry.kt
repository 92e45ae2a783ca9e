/*
 * Ends the validation run with an error when the background file still does not exist after
 * awaitDownload's 30 checks one second apart, about 30 s; validate returns right after.
 */
package hu.peltafen.tablogreg.view.loader

import hu.peltafen.tablogreg.model.error.COMPANY_UNAVAILABLE_BACKGROUND_ERROR
import hu.peltafen.tablogreg.model.error.ErrorEnum
import hu.peltafen.tablogreg.model.error.ErrorHandler

class ValidateCompanyLocalErrorRetry(private val block: ValidateCompanyBlock) {
    /**
     * Reports LOCAL_ERROR with code -60005, the same value ValidateCompanyLocalError60005 passes.
     */
    fun run() {
        block.viewModel
            .callback
            .onAction(CompanyLoaderViewModel.CompanyLoaderAction.ERROR,  ErrorHandler.resolve(ErrorEnum.LOCAL_ERROR, COMPANY_UNAVAILABLE_BACKGROUND_ERROR))
    }
}
