package hu.peltafen.tablogreg.view.loader

import hu.peltafen.tablogreg.R

/**
 * Szövegek ellenőrzésének jelzése a viewnak.
 */
internal suspend fun ValidateCompanyBlock.validateCompanyCheckTextsProgress() =
    viewModel.callback.onAction(
        CompanyLoaderViewModel.CompanyLoaderAction.UPDATE_PROGRESS, R.string.check_texts
    )
