/*
 * Reports BACKGROUND_SUCCESS to the block's view model callback, with no string resource attached.
 */
package hu.peltafen.tablogreg.view.loader

class ValidateCompanyBackgroundSuccess(private val block: ValidateCompanyBlock) {
    fun run() {
        block.viewModel
            .callback
            .onAction(CompanyLoaderViewModel.CompanyLoaderAction.BACKGROUND_SUCCESS)
    }
}
