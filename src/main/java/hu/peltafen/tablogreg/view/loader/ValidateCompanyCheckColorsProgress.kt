/*
 * Sends UPDATE_PROGRESS with the check_colors string resource through the block's view model
 * callback.
 */
package hu.peltafen.tablogreg.view.loader

import hu.peltafen.tablogreg.R

class ValidateCompanyCheckColorsProgress(private val block: ValidateCompanyBlock) {
    fun run() {
        block.viewModel
            .callback
            .onAction(CompanyLoaderViewModel.CompanyLoaderAction.UPDATE_PROGRESS, R.string.check_colors)
    }
}
