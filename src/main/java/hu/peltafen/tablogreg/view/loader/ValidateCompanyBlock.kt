package hu.peltafen.tablogreg.view.loader

/**
 * A validateCompany lépései által használt viewmodel.
 */
class ValidateCompanyBlock(
    val viewModel: CompanyLoaderViewModel
)
