/*
 * Holds what the error screen's layout binds to: the cause text, the reconnect label and that
 * label's visibility. Service menu taps go to the fragment as SERVICE_MENU.
 */
package hu.peltafen.tablogreg.view.error

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import hu.peltafen.tablogreg.R
import hu.peltafen.tablogreg.base.interfaces.IBaseCallback
import hu.peltafen.tablogreg.model.error.Error

class ErrorViewModel(val callback: IErrorCallback) {

    enum class ErrorAction {
        SERVICE_MENU,
        LANG_SELECTED
    }

    interface IErrorCallback : IBaseCallback

    /**
     * The error shown; the fragment copies its message into cause.
     */
    val error = MutableLiveData<Error>()
    val cause = ObservableField<String>()
    val reconnectLabel = ObservableField<String>()
    /**
     * The reconnect label starts visible.
     */
    val reconnectVisibility = ObservableInt(View.VISIBLE)

    /**
     * Error text by language code.
     */
    val multiLanguageError = HashMap<String, String>()

    fun onClick(view: View) {
        when (view.id) {
            R.id.service_menu_action -> callback.onAction(ErrorAction.SERVICE_MENU)
        }
    }
}
