/*
 * Sends UPDATE_PROGRESS with the check_background string resource to the block's view model
 * callback; run has no further effect.
 */
package hu.peltafen.tablogreg.view.loader

import hu.peltafen.tablogreg.R

/**
* This step update the progress bar
*/
class ValidateCompanyCheckBackgroundProgress(private val block: ValidateCompanyBlock) {
   fun run() {
       block.viewModel
           .callback
           .onAction(CompanyLoaderViewModel.CompanyLoaderAction.UPDATE_PROGRESS, R.string.check_background)
   }
}
