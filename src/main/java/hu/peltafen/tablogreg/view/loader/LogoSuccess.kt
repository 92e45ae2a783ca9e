/*
 * Sends the view model's callback a LOGO_SUCCESS action with no argument.
 */
package hu.peltafen.tablogreg.view.loader

class LogoSuccess(private val viewModel: CompanyLoaderViewModel) {
    operator fun invoke() {
        viewModel.callback.onAction(CompanyLoaderViewModel.CompanyLoaderAction.LOGO_SUCCESS)
    }
}
