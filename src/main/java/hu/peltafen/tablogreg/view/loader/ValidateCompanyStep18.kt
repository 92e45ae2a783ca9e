package hu.peltafen.tablogreg.view.loader

import hu.peltafen.tablogreg.model.error.ErrorEnum
import hu.peltafen.tablogreg.model.error.ErrorHandler

/**
 * Reports failure; the payload is ErrorHandler's result for LOCAL_ERROR code -60007.
 */
class ValidateCompanyStep18(private val block: ValidateCompanyBlock) {
    fun run() {
        block.viewModel
            .callback
            .onAction(CompanyLoaderViewModel.CompanyLoaderAction.ERROR, ErrorHandler.resolve(ErrorEnum.LOCAL_ERROR, -60007L))
    }
}
