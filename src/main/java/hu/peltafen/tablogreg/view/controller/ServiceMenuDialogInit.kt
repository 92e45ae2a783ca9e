package hu.peltafen.tablogreg.view.controller

import android.app.Dialog
import hu.peltafen.tablogreg.R
import hu.peltafen.tablogreg.util.getStringResource
import hu.peltafen.tablogreg.view.dialogs.GeneralDialogs

/**
 * Builds the service menu dialog on first use; tapping it opens ServiceMenuActivity through
 * ServiceMenuCallback.
 */
internal class ServiceMenuDialogInit(private val activity: ControllerActivity) : () -> Dialog {
    override fun invoke(): Dialog =
        GeneralDialogs.createMessageDialog(activity, null, getStringResource(R.string.service_menu_title), ServiceMenuCallback(activity))
}
