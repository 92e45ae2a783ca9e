/*
 * Generic fragment base with nullable binding and view model slots, empty reload and back hooks, a
 * required onError, and a lazy cast of the host activity to ControllerActivity, which must host
 * it.
 */
package hu.peltafen.tablogreg.base

import androidx.fragment.app.Fragment
import hu.peltafen.tablogreg.model.error.Error
import hu.peltafen.tablogreg.view.controller.ControllerActivity

abstract class BaseFragment<B, VM> : Fragment() {

    var binding: B? = null
    var viewModel: VM? = null

    open fun reloadFragment() {}

    open fun handleBackpress(): Boolean {
        return false
    }

    abstract fun onError(error: Error)

    val controlActivity: ControllerActivity by lazy { activity as ControllerActivity }
}
