/*
 * Opens ServiceMenuActivity whenever its action fires, whatever the action and data, and waits for
 * a result that ControllerActivity handles.
 */
package hu.peltafen.tablogreg.view.controller

import android.content.Intent
import android.util.Log
import hu.peltafen.tablogreg.base.interfaces.IBaseCallback
import hu.peltafen.tablogreg.view.servicemenu.ServiceMenuActivity

internal class ServiceMenuCallback(private val activity: ControllerActivity) :
    IBaseCallback {

    override fun onAction(action: Any, data: Any?) {
        Log.d("ControllerActivity", "Service menu opened.")
        val intent = Intent(activity, ServiceMenuActivity::class.java)

        // Request code 1 is matched in ControllerActivity.onActivityResult.
        activity.startActivityForResult(intent, 1)
    }

}
