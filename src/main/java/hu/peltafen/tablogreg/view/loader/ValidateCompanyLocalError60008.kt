package hu.peltafen.tablogreg.view.loader

import hu.peltafen.tablogreg.model.error.COMPANY_EMPTY_LANGUAGES_ERROR
import hu.peltafen.tablogreg.model.error.ErrorEnum
import hu.peltafen.tablogreg.model.error.ErrorHandler

/**
 * Lokális hiba (-60008) jelzése a viewnak.
 */
internal suspend fun ValidateCompanyBlock.validateCompanyLocalError60008() =
    viewModel.callback.onAction(
        CompanyLoaderViewModel.CompanyLoaderAction.ERROR,
        ErrorHandler.resolve(ErrorEnum.LOCAL_ERROR, COMPANY_EMPTY_LANGUAGES_ERROR)
    )
