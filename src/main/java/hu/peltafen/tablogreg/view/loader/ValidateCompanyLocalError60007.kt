/*
 * Ends the validation run with an error when the primary color is set but the secondary color is
 * null or empty; validate returns at once, so languages and texts are not checked.
 */
package hu.peltafen.tablogreg.view.loader

import hu.peltafen.tablogreg.model.error.COMPANY_MISSING_S_COLOR_ERROR
import hu.peltafen.tablogreg.model.error.ErrorEnum
import hu.peltafen.tablogreg.model.error.ErrorHandler

/**
 * Reports failure; the payload is ErrorHandler's result for LOCAL_ERROR code -60007.
 */
class ValidateCompanyLocalError60007(private val block: ValidateCompanyBlock) {
    fun run() {
        block.viewModel
            .callback
            .onAction(CompanyLoaderViewModel.CompanyLoaderAction.ERROR, ErrorHandler.resolve(ErrorEnum.LOCAL_ERROR, COMPANY_MISSING_S_COLOR_ERROR))
    }
}
