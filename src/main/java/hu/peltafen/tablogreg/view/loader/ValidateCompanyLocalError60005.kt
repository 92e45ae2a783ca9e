/*
 * Ends the validation run with an error when CompanyHelper.getBackground gives no file for a
 * company that names a background; validate returns right after, so no download wait starts.
 */
package hu.peltafen.tablogreg.view.loader

import hu.peltafen.tablogreg.model.error.COMPANY_UNAVAILABLE_BACKGROUND_ERROR
import hu.peltafen.tablogreg.model.error.ErrorEnum
import hu.peltafen.tablogreg.model.error.ErrorHandler

/**
 * Callback receives ERROR plus the value ErrorHandler resolves for LOCAL_ERROR -60005.
 */
class ValidateCompanyLocalError60005(private val block: ValidateCompanyBlock) {
    fun run() {
        block.viewModel
            .callback
            .onAction(CompanyLoaderViewModel.CompanyLoaderAction.ERROR,  ErrorHandler.resolve(ErrorEnum.LOCAL_ERROR, COMPANY_UNAVAILABLE_BACKGROUND_ERROR))
    }
}
