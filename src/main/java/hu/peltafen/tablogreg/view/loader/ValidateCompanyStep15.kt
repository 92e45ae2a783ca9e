package hu.peltafen.tablogreg.view.loader

import hu.peltafen.tablogreg.model.error.ErrorEnum
import hu.peltafen.tablogreg.model.error.ErrorHandler

class ValidateCompanyStep15(private val block: ValidateCompanyBlock) {
    /**
     * Reports LOCAL_ERROR with code -60005, the same value ValidateCompanyStep13 passes.
     */
    fun run() {
        block.viewModel
            .callback
            .onAction(CompanyLoaderViewModel.CompanyLoaderAction.ERROR,  ErrorHandler.resolve(ErrorEnum.LOCAL_ERROR, -60005L))
    }
}
