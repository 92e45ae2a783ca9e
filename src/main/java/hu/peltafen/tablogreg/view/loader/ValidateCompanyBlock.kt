package hu.peltafen.tablogreg.view.loader

/**
 * A validateCompany lépései által használt viewmodel.
 */
internal class ValidateCompanyBlock(
    val viewModel: CompanyLoaderViewModel
)
