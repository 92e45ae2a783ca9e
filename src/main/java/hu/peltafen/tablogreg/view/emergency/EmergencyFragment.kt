/*
 * Shows the emergency screen. The binding and its view model are built once and reused when the
 * view is recreated. On resume the fragment sets itself as the activity's current screen. Its only
 * action, the service menu button, opens the service menu.
 */
package hu.peltafen.tablogreg.view.emergency

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import hu.peltafen.tablogreg.R
import hu.peltafen.tablogreg.base.BaseFragment
import hu.peltafen.tablogreg.databinding.FragmentEmergencyBinding
import hu.peltafen.tablogreg.model.error.Error

/**
 * Shown while the server reports an emergency; the controller opens and closes it.
 */
class EmergencyFragment : BaseFragment<FragmentEmergencyBinding, EmergencyViewModel>(),
    EmergencyViewModel.IEmergencyCallback {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding outlives the view, so a second onCreateView takes the earlier view model
        // back from it instead of building a new one.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_emergency, container, false)
            viewModel = EmergencyViewModel(this)
            binding!!.vm = viewModel
        } else {
            viewModel = binding!!.vm
        }
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        // Controller code compares currentFragment, so this must run on each resume, not only the
        // first.
        controlActivity.currentFragment = this
    }

    /**
     * The controller holds errors back while this screen is shown.
     */
    override fun onError(error: Error) {
    }

    override fun onAction(action: Any, data: Any?) {
        if (action == EmergencyViewModel.EmergencyAction.SERVICE_MENU) {
            controlActivity.openServiceMenu(true)
        }
    }

    companion object {
        /**
         * Each call returns a new instance with no arguments.
         */
        fun get(): EmergencyFragment {
            return EmergencyFragment()
        }
    }
}
