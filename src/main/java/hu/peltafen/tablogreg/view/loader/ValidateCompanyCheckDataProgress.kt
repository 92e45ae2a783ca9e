/*
 * Tells the view, through the view model's callback, that data checking is in progress.
 */
package hu.peltafen.tablogreg.view.loader

import hu.peltafen.tablogreg.R

/**
 * Adatok ellenőrzésének jelzése a viewnak.
 */
internal suspend fun ValidateCompanyBlock.validateCompanyCheckDataProgress() {
    // Sends the string resource id, not resolved text, with the progress action.
    viewModel.callback.onAction(
        CompanyLoaderViewModel.CompanyLoaderAction.UPDATE_PROGRESS, R.string.check_data
    )
}
