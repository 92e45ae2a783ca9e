/*
 * Action names and the callback type of the controller screen; the controller runnables send these
 * actions to the activity.
 */
package hu.peltafen.tablogreg.view.controller

import hu.peltafen.tablogreg.base.interfaces.IBaseCallback

class ControllerViewModel(val callback: IControllerCallback) {

    enum class ControllerAction {
        EMERGENCY_START,
        EMERGENCY_END,
        ERROR
    }

    interface IControllerCallback : IBaseCallback
}
