/*
 * Maps the camera permission button to REQUEST_CAMERA_PERMISSIONS and the forward button to
 * FORWARD, for the callback to act on.
 */
package hu.peltafen.tablogreg.view.permissions

import android.view.View
import hu.peltafen.tablogreg.R
import hu.peltafen.tablogreg.base.interfaces.IBaseCallback

class PermissionsViewModel(val callback: IPermissionsCallback) {

    enum class PermissionsAction {
        CHECK_PERMISSIONS,
        REQUEST_CAMERA_PERMISSIONS,
        REQUEST_PERMISSIONS,
        FORWARD,
        ERROR
    }

    interface IPermissionsCallback : IBaseCallback

    /**
     * Clicks from any other view send nothing.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.camera_permission_action -> callback.onAction(PermissionsAction.REQUEST_CAMERA_PERMISSIONS)
            R.id.forward_action -> callback.onAction(PermissionsAction.FORWARD)
        }
    }
}
