package hu.peltafen.tablogreg.view.loader

import hu.peltafen.tablogreg.R

/**
 * Nyelvek ellenőrzésének jelzése a viewnak.
 */
internal suspend fun ValidateCompanyBlock.validateCompanyCheckLanguagesProgress() =
    viewModel.callback.onAction(
        CompanyLoaderViewModel.CompanyLoaderAction.UPDATE_PROGRESS, R.string.check_languages
    )
