/*
 * Turns taps on the setup screen's action views into SetupAction values passed to the callback.
 * The tapped view's id picks the action.
 */
package hu.peltafen.tablogreg.view.setup

import android.view.View
import hu.peltafen.tablogreg.R
import hu.peltafen.tablogreg.base.interfaces.IBaseCallback

class SetupViewModel(val callback: ISetupCallback) {

    enum class SetupAction {
        CHECK_SETUP,
        LOCK_SCREEN,
        SCREEN_PINNING,
        KIOSK_MODE,
        SKIP,
        FORWARD
    }

    interface ISetupCallback : IBaseCallback

    /**
     * Any other view id falls through the when and sends nothing. CHECK_SETUP is never sent from
     * here.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.lockscreen_permission_action -> callback.onAction(SetupAction.LOCK_SCREEN)
            R.id.screen_pinning_permission_action -> callback.onAction(SetupAction.SCREEN_PINNING)
            R.id.kiosk_switch_action -> callback.onAction(SetupAction.KIOSK_MODE)
            R.id.skip_action -> callback.onAction(SetupAction.SKIP)
            R.id.forward_action -> callback.onAction(SetupAction.FORWARD)
        }
    }
}
