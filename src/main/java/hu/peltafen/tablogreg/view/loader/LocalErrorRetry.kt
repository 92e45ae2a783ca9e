/*
 * Sends the same ERROR action as LocalError60003, resolving LOCAL_ERROR with
 * COMPANY_UNAVAILABLE_LOGO_ERROR through ErrorHandler and passing the result to the view model's
 * callback.
 */
package hu.peltafen.tablogreg.view.loader

import hu.peltafen.tablogreg.model.error.COMPANY_UNAVAILABLE_LOGO_ERROR
import hu.peltafen.tablogreg.model.error.ErrorEnum
import hu.peltafen.tablogreg.model.error.ErrorHandler

class LocalErrorRetry(private val viewModel: CompanyLoaderViewModel) {
    operator fun invoke() {
        viewModel.callback.onAction(
                CompanyLoaderViewModel.CompanyLoaderAction.ERROR,
                ErrorHandler.resolve(ErrorEnum.LOCAL_ERROR, COMPANY_UNAVAILABLE_LOGO_ERROR))
    }
}
