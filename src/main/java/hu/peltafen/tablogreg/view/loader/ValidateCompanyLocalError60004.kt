/*
 * Ends a validation run with an error when the company the server sent has no background; validate
 * in CompanyLoaderViewModel returns right after run, so no later step runs.
 */
package hu.peltafen.tablogreg.view.loader

import hu.peltafen.tablogreg.model.error.COMPANY_MISSING_BACKGROUND_ERROR
import hu.peltafen.tablogreg.model.error.ErrorEnum
import hu.peltafen.tablogreg.model.error.ErrorHandler

/**
 * Reports failure; ErrorHandler turns LOCAL_ERROR and code -60004 into the error payload.
 */
class ValidateCompanyLocalError60004(private val block: ValidateCompanyBlock) {
    fun run() {
        block.viewModel
            .callback
            .onAction(CompanyLoaderViewModel.CompanyLoaderAction.ERROR,  ErrorHandler.resolve(ErrorEnum.LOCAL_ERROR, COMPANY_MISSING_BACKGROUND_ERROR))
    }
}
