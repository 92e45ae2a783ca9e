package hu.peltafen.tablogreg.view.loader

/**
 * Szövegek sikeres ellenőrzésének jelzése a viewnak.
 */
internal suspend fun ValidateCompanyBlock.validateCompanyTextSuccess() =
    viewModel.callback.onAction(
        CompanyLoaderViewModel.CompanyLoaderAction.TEXT_SUCCESS
    )
