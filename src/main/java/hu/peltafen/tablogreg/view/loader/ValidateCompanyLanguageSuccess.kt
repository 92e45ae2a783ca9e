package hu.peltafen.tablogreg.view.loader

/**
 * Nyelvek sikeres ellenőrzésének jelzése a viewnak.
 */
internal suspend fun ValidateCompanyBlock.validateCompanyLanguageSuccess() =
    viewModel.callback.onAction(
        CompanyLoaderViewModel.CompanyLoaderAction.LANGUAGE_SUCCESS
    )
