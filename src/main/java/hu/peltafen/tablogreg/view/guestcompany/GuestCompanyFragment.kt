/*
 * Shows a four-column grid of offices, lets the user pick one, and then opens the guest
 * registration screen. The factory either passes a GuestResponse under the "guest" key or passes
 * no arguments. onStart copies that response into the view model. Adapter clicks arrive as
 * CompanyAction.SELECT: they set how strongly the next button shows and store the chosen id on the
 * activity's guestViewModel. The next button sends GuestCompanyAction.SELECTED, and that path
 * branches on whether a guest response was supplied. The binding is kept across view recreation,
 * so the layout setup runs once per fragment instance.
 */
package hu.peltafen.tablogreg.view.guestcompany

import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import com.google.gson.Gson

import hu.peltafen.tablogreg.R
import hu.peltafen.tablogreg.base.BaseFragment
import hu.peltafen.tablogreg.base.interfaces.IBaseCallback
import hu.peltafen.tablogreg.databinding.FragmentGuestCompanyBinding
import hu.peltafen.tablogreg.model.data.GuestResponse
import hu.peltafen.tablogreg.model.error.Error
import hu.peltafen.tablogreg.model.helper.CompanyHelper
import hu.peltafen.tablogreg.model.socket.SocketHelper
import hu.peltafen.tablogreg.util.LanguageUtils
import hu.peltafen.tablogreg.util.getStringResource
import hu.peltafen.tablogreg.view.guestcompany.CompanyAdapter.CompanyAction
import hu.peltafen.tablogreg.view.guestcompany.GuestCompanyViewModel.GuestCompanyAction
import hu.peltafen.tablogreg.view.guestreg.GuestRegistrationFragment

class GuestCompanyFragment : BaseFragment<FragmentGuestCompanyBinding, GuestCompanyViewModel>(), IBaseCallback {

    companion object {

        /**
         * With no arguments, requireArguments in onStart throws, and guestResponse is left as it
         * was.
         */
        fun get(): GuestCompanyFragment {
            Log.d("GuestCompanyFragment", "no args")

            return GuestCompanyFragment()
        }

        /**
         * The key "guest" must match the key read back in onStart.
         */
        fun get(guest: GuestResponse): GuestCompanyFragment {
            Log.d("GuestCompanyFragment", Gson().toJson(guest))

            val fragment = GuestCompanyFragment()
            val args = Bundle()
            args.putParcelable("guest", guest)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Built on first access, which happens in initLayout, not when the fragment is constructed.
     */
    private val adapter: CompanyAdapter by lazy {
        CompanyAdapter(controlActivity, this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // On a recreated view the old binding and its view model are reused, so initLayout and the
        // adapter's loaded data are not set up again.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_guest_company, container, false)
            viewModel = GuestCompanyViewModel()
            binding!!.vm = viewModel

            initLayout()
        } else {
            viewModel = binding!!.vm
        }

        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        // runCatching swallows the exception requireArguments throws when the fragment was made
        // with the no-argument factory.
        runCatching {
            viewModel?.guestResponse = requireArguments().getParcelable<GuestResponse>("guest")
        }
    }

    override fun onResume() {
        super.onResume()
        controlActivity.currentFragment = this
    }

    override fun onPause() {
        super.onPause()
    }

    private fun initLayout() {
        binding?.let { binding ->
            binding.backLabel?.text = getStringResource(R.string.back_label, LanguageUtils.getLocaleForSelectedLanguage())
            binding.statementLabel?.text =
                getStringResource(R.string.select_company_label_title, LanguageUtils.getLocaleForSelectedLanguage())
            binding.hintLabel?.text =
                getStringResource(R.string.select_company_label_instructions, LanguageUtils.getLocaleForSelectedLanguage())
            binding.regStatementNext?.text =
                getStringResource(R.string.forward_label, LanguageUtils.getLocaleForSelectedLanguage())

            binding.companies?.let { list ->
                list.layoutManager = GridLayoutManager(controlActivity, 4)
                list.adapter = adapter
            }

            binding.regStatementNextAction?.let { button ->
                button.alpha = 0.4f
                button.setOnClickListener {
                    onAction(GuestCompanyAction.SELECTED)
                }
            }

            binding.backAction?.let {
                it.setOnClickListener {
                    controlActivity.back()
                }
            }

            // When getOffices returns null, nothing is loaded and the grid stays empty.
            CompanyHelper.getOffices()?.let { adapter.load(it) }

            updateUI()
        }
    }

    override fun onAction(action: Any, data: Any?) {
        // Actions are matched by equality against two enum-like sources: this view model's actions
        // and the adapter's.
        if (action == GuestCompanyAction.ERROR) {
            controlActivity.hideProgress()
            // Any data that is not an Error only hides the progress indicator, with no dialog.
            if (data is Error) {
                controlActivity.showErrorDialog(data.message)
            }
        } else if (action == CompanyAction.SELECT) {
            if (adapter.hasSelectedCompany()) {
                binding?.regStatementNextAction?.alpha = 1f
            } else {
                binding?.regStatementNextAction?.alpha = 0.4f
            }
            // The id is copied even when nothing is selected, so companyId becomes null after a
            // deselection.
            val vm = controlActivity.guestViewModel
            vm.companyId = adapter.selectedCompany?.id
        } else if (action == GuestCompanyAction.SELECTED) {
            // Without a guest response, registration opens through the integer factory. Otherwise
            // the guest's terms acceptance is sent over the socket before that guest's
            // registration screen loads.
            if (viewModel?.guestResponse == null) {
                controlActivity.loadFragment(GuestRegistrationFragment.get(1), true)
            } else {
                SocketHelper.guestTermsAccepted(viewModel?.guestResponse!!.guest)
                controlActivity.loadFragment(GuestRegistrationFragment.get(viewModel?.guestResponse!!), true)
            }
        }
    }

    override fun onError(error: Error) {
        // Errors take the same path as an ERROR action, so the progress indicator is hidden here
        // too.
        onAction(GuestCompanyAction.ERROR, error)
    }

    override fun reloadFragment() {}

    private fun updateUI() {
        val primeColor = CompanyHelper.getPrimaryColor()
        val secondaryColor = CompanyHelper.getSecondaryColor()

        val background = CompanyHelper.getBackground()
        if (background != null) {
            // Retry decoding with a larger sample size if the image cannot be loaded
            try {
                val bmOptions = BitmapFactory.Options()
                // Each step doubles the sample size, so a 4000x3000 file decodes to 2000x1500,
                // then 1000x750, then 500x375. A failure in the last attempt is not caught.
                bmOptions.inSampleSize = 2
                binding?.background?.setImageBitmap(BitmapFactory.decodeFile(background.absolutePath, bmOptions))
            } catch (e: Throwable) {
                try {
                    val bmOptions = BitmapFactory.Options()
                    bmOptions.inSampleSize = 4
                    binding?.background?.setImageBitmap(BitmapFactory.decodeFile(background.absolutePath, bmOptions))
                } catch (e: Throwable) {
                    val bmOptions = BitmapFactory.Options()
                    bmOptions.inSampleSize = 8
                    binding?.background?.setImageBitmap(BitmapFactory.decodeFile(background.absolutePath, bmOptions))
                }
            }
        }

        // The primary colour tints the decorative shape and the next button, and it also colours
        // the hint text. The secondary colour is used only for the back label.
        binding?.topLeftDesignBg?.setColorFilter(primeColor)

        binding?.regStatementNextBg?.setColorFilter(primeColor)
        binding?.backLabel?.setTextColor(secondaryColor)
        binding?.hintLabel?.setTextColor(primeColor)
    }
}
