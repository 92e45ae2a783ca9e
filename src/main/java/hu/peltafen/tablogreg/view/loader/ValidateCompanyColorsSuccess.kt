package hu.peltafen.tablogreg.view.loader

/**
 * Színek sikeres ellenőrzésének jelzése a viewnak.
 */
internal suspend fun ValidateCompanyBlock.validateCompanyColorsSuccess() {
    // Sends the bare COLORS_SUCCESS action, with no payload, unlike progress updates.
    viewModel.callback.onAction(
        CompanyLoaderViewModel.CompanyLoaderAction.COLORS_SUCCESS
    )
}
