/*
 * Ends the validation run with an error when the company's primary color is null or empty;
 * validate returns at once, so the secondary color is never checked.
 */
package hu.peltafen.tablogreg.view.loader

import hu.peltafen.tablogreg.model.error.COMPANY_MISSING_P_COLOR_ERROR
import hu.peltafen.tablogreg.model.error.ErrorEnum
import hu.peltafen.tablogreg.model.error.ErrorHandler

/**
 * Reports failure; ErrorHandler resolves LOCAL_ERROR with code -60006 into the payload.
 */
class ValidateCompanyLocalError60006(private val block: ValidateCompanyBlock) {
    fun run() {
        block.viewModel
            .callback
            .onAction(CompanyLoaderViewModel.CompanyLoaderAction.ERROR, ErrorHandler.resolve(ErrorEnum.LOCAL_ERROR, COMPANY_MISSING_P_COLOR_ERROR))
    }
}
