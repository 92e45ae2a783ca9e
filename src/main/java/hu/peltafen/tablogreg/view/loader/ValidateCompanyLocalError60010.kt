package hu.peltafen.tablogreg.view.loader

import hu.peltafen.tablogreg.model.error.COMPANY_MISSING_TEXT_ERROR
import hu.peltafen.tablogreg.model.error.ErrorEnum
import hu.peltafen.tablogreg.model.error.ErrorHandler

/**
 * Lokális hiba (-60010) jelzése a viewnak.
 */
internal suspend fun ValidateCompanyBlock.validateCompanyLocalError60010() =
    viewModel.callback.onAction(
        CompanyLoaderViewModel.CompanyLoaderAction.ERROR,
        ErrorHandler.resolve(ErrorEnum.LOCAL_ERROR, COMPANY_MISSING_TEXT_ERROR)
    )
