/*
 * Drives the device registration screen. It forwards at once when a token is stored; otherwise it
 * checks the typed device code and reports the result to the screen through IAppRegCallback
 * actions.
 */
package hu.peltafen.tablogreg.view.appreg

import android.view.View
import androidx.databinding.ObservableField
import hu.peltafen.tablogreg.R
import hu.peltafen.tablogreg.base.interfaces.IBaseCallback
import hu.peltafen.tablogreg.model.error.ErrorEnum
import hu.peltafen.tablogreg.model.error.ErrorHandler
import hu.peltafen.tablogreg.model.error.LOCAL_APP_REG_EMPTY_DEVICE_CODE
import hu.peltafen.tablogreg.model.helper.PreferenceHelper

class AppRegViewModel(val callback: IAppRegCallback) {

    /**
     * Actions for the screen's onAction. From here, only ERROR, REG_DEVICE_START, FORWARD and
     * OPEN_BROWSER are sent.
     */
    enum class AppRegAction {
        ERROR,
        LOADER,
        REG_DEVICE_START,
        REG_DEVICE_SUCCESS,
        FORWARD,
        OPEN_BROWSER
    }

    interface IAppRegCallback : IBaseCallback

    val appVersion = ObservableField<String>()

    /**
     * The device code typed in; the binding writes the input back into it.
     */
    val license = ObservableField<String>()

    /**
     * A device that already holds a token is registered, so it skips this screen.
     */
    fun checkToken() {
        if (PreferenceHelper.token.isNotEmpty()) callback.onAction(AppRegAction.FORWARD)
    }

    fun validateLicense() {
        val code = license.get()
        // Both null and empty give a local error; a code of only spaces passes.
        if (code.isNullOrEmpty()) {
            callback.onAction(AppRegAction.ERROR, ErrorHandler.resolve(ErrorEnum.LOCAL_ERROR, LOCAL_APP_REG_EMPTY_DEVICE_CODE))
        } else {
            // The code itself goes along as the action data, for the screen to register.
            callback.onAction(AppRegAction.REG_DEVICE_START, code)
        }
    }

    fun onClick(view: View) {
        // Taps on any other view are ignored.
        when (view.id) {
            R.id.register_device_action -> validateLicense()
            R.id.app_reg_service_menu -> callback.onAction(AppRegAction.OPEN_BROWSER)
        }
    }
}
