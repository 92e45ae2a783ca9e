/*
 * Sends the view model's callback a FORWARD action with no argument.
 */
package hu.peltafen.tablogreg.view.loader

class ForwardToNext(private val viewModel: CompanyLoaderViewModel) {
    operator fun invoke() {
        viewModel.callback.onAction(CompanyLoaderViewModel.CompanyLoaderAction.FORWARD)
    }
}
