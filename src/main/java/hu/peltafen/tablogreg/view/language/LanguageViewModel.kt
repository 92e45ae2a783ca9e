package hu.peltafen.tablogreg.view.language

import android.view.View
import hu.peltafen.tablogreg.R
import hu.peltafen.tablogreg.base.interfaces.IBaseCallback

class LanguageViewModel(val callback: ILanguageCallback) {

    /**
     * A tap on the container outside the list closes the picker.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.container -> callback.onAction(LanguageAction.CLOSE)
        }
    }

    enum class LanguageAction {
        CLOSE
    }

    interface ILanguageCallback : IBaseCallback
}
