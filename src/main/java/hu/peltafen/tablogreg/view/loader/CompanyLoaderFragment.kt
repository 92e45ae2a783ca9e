/*
 * Shows a five-step loading checklist and turns callbacks from its view model into image changes,
 * a progress label and screen switches. onCreateView builds the binding and view model once and
 * reuses both when the view is recreated. onStart asks SocketHelper for the current company each
 * time the fragment starts. validate starts the view model's company check behind the lock flag,
 * and only an ERROR or FORWARD callback clears that flag, so calls made while a check is running
 * are ignored.
 */
package hu.peltafen.tablogreg.view.loader

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import hu.peltafen.tablogreg.R
import hu.peltafen.tablogreg.base.BaseFragment
import hu.peltafen.tablogreg.databinding.FragmentCompanyLoaderBinding
import hu.peltafen.tablogreg.model.error.Error
import hu.peltafen.tablogreg.model.helper.PreferenceHelper
import hu.peltafen.tablogreg.model.socket.SocketHelper
import hu.peltafen.tablogreg.util.getStringResource
import hu.peltafen.tablogreg.view.error.ErrorFragment
import hu.peltafen.tablogreg.view.main.MainFragment2

class CompanyLoaderFragment : BaseFragment<FragmentCompanyLoaderBinding, CompanyLoaderViewModel>(), CompanyLoaderViewModel.ICompanyLoaderCallback {

    /**
     * Actions are compared by identity, so only the enum constants match and anything else does
     * nothing. Steps advance in order: VALIDATION_COMMENCE marks image one as waiting, each
     * success from LOGO to LANGUAGE marks its own image done and the next one waiting, and
     * TEXT_SUCCESS completes the fifth.
     */
    override fun onAction(action: Any, data: Any?) {
        if (action === CompanyLoaderViewModel.CompanyLoaderAction.ERROR) {
            lock = false
            // Set as on the controller's own error paths, so the company update that the error
            // screen's refresh brings returns to the main screen.
            controlActivity.errorTriggered = true
            // data must be an Error here, or the cast throws.
            controlActivity.loadFragment(ErrorFragment.get(data as Error), false)
        } else if (action === CompanyLoaderViewModel.CompanyLoaderAction.FORWARD) {
            lock = false
            controlActivity.loadFragment(MainFragment2.get(), false)
        } else if (action === CompanyLoaderViewModel.CompanyLoaderAction.VALIDATION_COMMENCE) {
            binding?.checkOneImage?.setImageResource(R.drawable.loader_waiting_bg)
        } else if (action === CompanyLoaderViewModel.CompanyLoaderAction.LOGO_SUCCESS) {
            binding?.checkOneImage?.setImageResource(R.drawable.loader_done_bg)
            binding?.checkTwoImage?.setImageResource(R.drawable.loader_waiting_bg)
        } else if (action === CompanyLoaderViewModel.CompanyLoaderAction.BACKGROUND_SUCCESS) {
            binding?.checkTwoImage?.setImageResource(R.drawable.loader_done_bg)
            binding?.checkThreeImage?.setImageResource(R.drawable.loader_waiting_bg)
        } else if (action === CompanyLoaderViewModel.CompanyLoaderAction.COLORS_SUCCESS) {
            binding?.checkThreeImage?.setImageResource(R.drawable.loader_done_bg)
            binding?.checkFourImage?.setImageResource(R.drawable.loader_waiting_bg)
        } else if (action === CompanyLoaderViewModel.CompanyLoaderAction.LANGUAGE_SUCCESS) {
            binding?.checkFourImage?.setImageResource(R.drawable.loader_done_bg)
            binding?.checkFiveImage?.setImageResource(R.drawable.loader_waiting_bg)
        } else if (action === CompanyLoaderViewModel.CompanyLoaderAction.TEXT_SUCCESS) {
            binding?.checkFiveImage?.setImageResource(R.drawable.loader_done_bg)
        } else if (action === CompanyLoaderViewModel.CompanyLoaderAction.UPDATE_PROGRESS) {
            // data must be an Int string resource id; the label shows the resolved text.
            viewModel?.progressLabel?.set(getStringResource(data as Int))
        }
    }

    /**
     * Left empty; failures reach this fragment through the ERROR action in onAction.
     */
    override fun onError(error: Error) {
    }

    fun validate() {
        if (!lock) {
            lock = true
            viewModel?.validateCompany()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Because the binding outlives the view, initLayout runs only on first creation and later
        // views keep the same view model and step images.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_company_loader, container, false)
            viewModel = CompanyLoaderViewModel(this)
            binding!!.vm = viewModel
            initLayout()
        } else {
            viewModel = binding!!.vm
        }
        return binding!!.root
    }

    private var lock = false

    private fun initLayout() {
        val textSize = PreferenceHelper.guestRegTextSize
        // Sizes scale from the stored base: a base of 20 gives a 28sp title and a 22sp progress
        // label.
        binding?.title?.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize * 1.4f)
        binding?.progressLabel?.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize * 1.1f)

        // Resource id 0 clears each image, so no step shows a status until validation begins.
        binding?.checkOneImage?.setImageResource(0)
        binding?.checkTwoImage?.setImageResource(0)
        binding?.checkThreeImage?.setImageResource(0)
        binding?.checkFourImage?.setImageResource(0)
        binding?.checkFiveImage?.setImageResource(0)

        binding?.title?.text = getStringResource(R.string.loader_loading)
    }

    override fun onStart() {
        super.onStart()
        SocketHelper.getActualCompany()
    }

    override fun onResume() {
        super.onResume()
        // Records this fragment as the activity's current one on every resume, including after
        // returning from another screen.
        controlActivity.currentFragment = this
    }

    override fun onPause() {
        super.onPause()
    }

    companion object {
        /**
         * Creates a plain instance with no arguments.
         */
        fun get(): CompanyLoaderFragment {
            return CompanyLoaderFragment()
        }
    }
}
