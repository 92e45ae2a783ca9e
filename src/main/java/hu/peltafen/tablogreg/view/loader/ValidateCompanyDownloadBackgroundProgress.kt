/*
 * Sends UPDATE_PROGRESS and the download_background string resource id to the callback on the
 * block's view model.
 */
package hu.peltafen.tablogreg.view.loader

import hu.peltafen.tablogreg.R

class ValidateCompanyDownloadBackgroundProgress(private val block: ValidateCompanyBlock) {
    fun run() {
        block.viewModel
            .callback
            .onAction(CompanyLoaderViewModel.CompanyLoaderAction.UPDATE_PROGRESS, R.string.download_background)
    }
}
