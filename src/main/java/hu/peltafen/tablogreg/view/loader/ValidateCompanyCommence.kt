package hu.peltafen.tablogreg.view.loader

/**
 * Notifies the callback that the company validation has started
 */
class ValidateCompanyCommence(private val block: ValidateCompanyBlock) {

    fun run() {
        // Only the action is sent; no message or error accompanies it.
        block.viewModel
            .callback
            .onAction(CompanyLoaderViewModel.CompanyLoaderAction.VALIDATION_COMMENCE)
    }
}
