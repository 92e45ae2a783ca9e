/*
 * Sends the view model's callback an UPDATE_PROGRESS action with the download_logo string resource
 * as its argument.
 */
package hu.peltafen.tablogreg.view.loader

import hu.peltafen.tablogreg.R

class DownloadLogoProgress(private val viewModel: CompanyLoaderViewModel) {
    operator fun invoke() {
        viewModel.callback.onAction(CompanyLoaderViewModel.CompanyLoaderAction.UPDATE_PROGRESS, R.string.download_logo)
    }
}
