/*
 * Shows the statements a guest must accept and moves the guest flow on from them. Row toggles and
 * scroll requests from StatementAdapter, button actions from GuestStatementViewModel, socket
 * broadcasts and the timeout runnable all end in onAction, which decides what to show next. The
 * shared state is the view model's guestResponse. It is set from the "guest" argument in onStart
 * or from a registration-success broadcast, and whether it is null picks the FORWARD path. Without
 * offices, acceptance waits for a socket broadcast, and a 60-second runnable that SEND_SUCCESS
 * cancels guards that wait.
 */
package hu.peltafen.tablogreg.view.gueststatement

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import hu.peltafen.tablogreg.R
import hu.peltafen.tablogreg.base.BaseFragment
import hu.peltafen.tablogreg.databinding.FragmentGuestStatementBinding
import hu.peltafen.tablogreg.model.data.CompanyGuestData
import hu.peltafen.tablogreg.model.data.GuestResponse
import hu.peltafen.tablogreg.model.error.Error
import hu.peltafen.tablogreg.model.error.ErrorEnum
import hu.peltafen.tablogreg.model.error.ErrorHandler
import hu.peltafen.tablogreg.model.error.LOCAL_STATEMENT_NOT_AGREED
import hu.peltafen.tablogreg.model.error.NETWORK_TIMEOUT_ERROR
import hu.peltafen.tablogreg.model.helper.CompanyHelper
import hu.peltafen.tablogreg.model.socket.EVENT_GUEST_REG_SUCCESS
import hu.peltafen.tablogreg.model.socket.EVENT_GUEST_TERMS_ACCEPT_SUCCESS
import hu.peltafen.tablogreg.model.socket.SocketHelper
import hu.peltafen.tablogreg.util.LanguageUtils
import hu.peltafen.tablogreg.util.getStringResource
import hu.peltafen.tablogreg.view.guestcompany.GuestCompanyFragment
import hu.peltafen.tablogreg.view.guestdone.GuestDoneFragment
import hu.peltafen.tablogreg.view.guestreg.GuestRegistrationFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@SuppressLint("StaticFieldLeak")
class GuestStatementFragment : BaseFragment<FragmentGuestStatementBinding, GuestStatementViewModel>(), GuestStatementViewModel.IGuestStatementCallback {

    // region fields
    private val socketBroadcastReceiver = object : BroadcastReceiver() {
        @SuppressLint("DefaultLocale")
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                EVENT_GUEST_REG_SUCCESS -> {
                    controlActivity.runOnUiThread {
                        SocketHelper.removeListeners()
                        // The guest arrives as a JSON string under SocketHelper.KEY_GUEST and Gson
                        // maps it onto CompanyGuestData.
                        val guest = Gson().fromJson(intent.getStringExtra(SocketHelper.KEY_GUEST), CompanyGuestData::class.java)
                        controlActivity.hideProgress()

                        val finalGuestResponse = GuestResponse().apply {
                            this.companyId = guest.companyId
                            this.companyName = CompanyHelper.name
                            this.guest = guest
                            // Time of day on the device's clock in the fixed 19-character pattern;
                            // Locale.US keeps the digits and separators the same whatever the
                            // device language is.
                            this.createdAt = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())
                            this.guestId = guest.guestId.toString()
                        }

                        // Once stored, a later FORWARD takes the branch that sends the terms
                        // acceptance for this guest instead of opening an empty form.
                        viewModel?.guestResponse = finalGuestResponse
                        adapter.notifyDataSetChanged()
                    }
                }
                EVENT_GUEST_TERMS_ACCEPT_SUCCESS -> {
                    // With offices FORWARD opens the form instead, so the answer is not this
                    // screen's, even when it comes before the form has replaced it.
                    if (isResumed && !CompanyHelper.hasOffices()) {
                        onAction(GuestStatementViewModel.GuestStatementAction.SEND_SUCCESS, intent.getParcelableExtra<GuestResponse>("payload"))
                    }
                }
                else -> {
                }
            }
        }
    }
    /**
     * Created on first use and kept for the life of this fragment instance, so the
     * agreed-statement state it holds outlives a reused view.
     */
    private val adapter by lazy {
        StatementAdapter(controlActivity, this)
    }
    // endregion

    // region runnables
    private val socketTimeoutRunnable = object : Runnable {
        override fun run() {
            onAction(GuestStatementViewModel.GuestStatementAction.ERROR, ErrorHandler.resolve(ErrorEnum.NETWORK_ERROR,
                NETWORK_TIMEOUT_ERROR))
        }
    }
    // endregion

    // region overriden functions
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is kept when onCreateView runs again for the same instance, so the layout,
        // view model and adapter are reused and not rebuilt; only a first call inflates and wires
        // them.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_guest_statement, container, false)
            viewModel = GuestStatementViewModel(this)
            binding?.vm = viewModel
            initLayout()
        } else {
            viewModel = binding?.vm
        }
        // Non-null here because both branches leave binding set.
        return binding?.root!!;
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onStart() {
        super.onStart()
        try {
            // requireArguments throws when the fragment was made with the no-argument get(); the
            // catch then leaves guestResponse as it was, null for a fresh view model.
            viewModel?.guestResponse = requireArguments().getParcelable("guest")
        } catch (e: Throwable) {
        }
    }

    override fun onResume() {
        super.onResume()
        controlActivity.currentFragment = this
        // One receiver listens for both registration success and terms-accept success; onPause
        // unregisters it.
        controlActivity.registerReceiver(socketBroadcastReceiver, IntentFilter(EVENT_GUEST_REG_SUCCESS).apply {
            addAction(EVENT_GUEST_TERMS_ACCEPT_SUCCESS)
        })
    }

    override fun onPause() {
        super.onPause()
        // unregisterReceiver throws when the receiver is not registered, and that exception is
        // ignored here.
        try {
            controlActivity.unregisterReceiver(socketBroadcastReceiver)
        } catch (e: Throwable) {
        }
    }
    // endregion

    // region private functions
    private fun initLayout() {
        if (binding != null) {
            binding?.backLabel?.text =
                getStringResource(R.string.back_label, LanguageUtils.getLocaleForSelectedLanguage())
            binding?.statementLabel?.text =
                getStringResource(R.string.statement_title, LanguageUtils.getLocaleForSelectedLanguage())
            binding?.hintLabel?.text =
                getStringResource(R.string.statement_hint, LanguageUtils.getLocaleForSelectedLanguage())
            binding?.regStatementAcceptLabel?.text =
                getStringResource(R.string.statement_accept_label, LanguageUtils.getLocaleForSelectedLanguage())
            binding?.regStatementNext?.text =
                getStringResource(R.string.forward_label, LanguageUtils.getLocaleForSelectedLanguage())
            binding?.statements?.layoutManager = LinearLayoutManager(controlActivity)
            binding?.statements?.adapter = adapter
            // Forward starts dimmed because no statement is agreed yet; TOGGLE_STATEMENT later
            // sets it to 1 or back to 0.4.
            binding?.regStatementNextAction?.alpha = 0.4F

            // Statements are loaded before colours and background are applied by updateUI.
            adapter.load()
            updateUI()
        }
    }
    // endregion

    // region callback methods
    override fun onAction(action: Any, data: Any?) {
        when (action) {
            GuestStatementViewModel.GuestStatementAction.ERROR -> {
                controlActivity.hideProgress()
                if (data is Error) {
                    controlActivity.showErrorDialog(data.message)
                }
            }

            GuestStatementViewModel.GuestStatementAction.BACK -> {
                controlActivity.back()
            }

            GuestStatementViewModel.GuestStatementAction.FORWARD -> {
                // The button stays clickable while dimmed, so this check is what blocks moving on;
                // the else branch shows the not-agreed error.
                if (adapter.hasAllAgreed()) {
                    // Null means no guest exists yet: with offices the company picker comes first,
                    // otherwise an empty registration form.
                    if (viewModel?.guestResponse == null) {
                        if (CompanyHelper.hasOffices()) {
                            controlActivity.loadFragment(GuestCompanyFragment.get(), true)
                        } else {
                            controlActivity.loadFragment(GuestRegistrationFragment.get(), true)
                        }
                    } else {
                        // The server is told the terms are accepted; with offices the form opens,
                        // otherwise its answer opens the done screen within 60 s.
                        SocketHelper.guestTermsAccepted(viewModel?.guestResponse!!.guest)
                        if (CompanyHelper.hasOffices()) {
                            controlActivity.loadFragment(GuestRegistrationFragment.get(viewModel?.guestResponse!!), true)
                        } else {
                            // 60 * 1000L = 60 000 ms on the activity's handler; SEND_SUCCESS
                            // removes it when the answer arrives first.
                            controlActivity.handler.postDelayed(socketTimeoutRunnable, 60 * 1000L)
                        }
                    }
                } else {
                    // Reuses the ERROR branch so the local not-agreed message goes through the
                    // same dialog path.
                    onAction(
                        GuestStatementViewModel.GuestStatementAction.ERROR, ErrorHandler.resolve(
                            ErrorEnum.LOCAL_ERROR,
                            LOCAL_STATEMENT_NOT_AGREED
                        )
                    )
                }
            }

            StatementAdapter.StatementAction.TOGGLE_STATEMENT -> {
                // Re-checked on every toggle, so unticking any one statement dims the button again
                // (1 → 0.4).
                if (adapter.hasAllAgreed()) {
                    binding?.regStatementNextAction?.alpha = 1F
                } else {
                    binding?.regStatementNextAction?.alpha = 0.4F
                }
            }

            StatementAdapter.StatementAction.SCROLL_TO -> {
                if (binding == null) return
                // data is the adapter position of the opened row; the row's y inside the list
                // becomes the target of the outer scroll view, bringing that statement to the top.
                val scrollTo = binding!!.statements.layoutManager!!.findViewByPosition(data as Int)
                binding!!.statementScrollview.smoothScrollTo(0, scrollTo!!.y.toInt())
            }

            GuestStatementViewModel.GuestStatementAction.SEND_SUCCESS -> {
                try {
                    // Cancels the pending timeout so no timeout error appears after a success;
                    // errors from the removal are ignored.
                    controlActivity.handler.removeCallbacks(socketTimeoutRunnable)
                } catch (e: Throwable) {
                }
                controlActivity.hideProgress()
                // The broadcast's "payload" parcel is passed on unchanged to the done screen.
                controlActivity.loadFragment(GuestDoneFragment.get(data as GuestResponse), true)
            }
        }
    }

    override fun onError(error: Error) {
        this.onAction(GuestStatementViewModel.GuestStatementAction.ERROR, error)
    }

    override fun reloadFragment() {
    }
    // endregion

    // region utils
    private fun updateUI() {
        // The primary colour tints the decorative shapes, the forward background, the accept label
        // and the hint; the secondary colour goes to the back label.
        val primeColor = CompanyHelper.getPrimaryColor()
        val secondaryColor = CompanyHelper.getSecondaryColor()
        val background = CompanyHelper.getBackground()

        // fall back to stronger downsampling when decoding the background fails
        background?.let {
            try {
                val options = BitmapFactory.Options()
                // inSampleSize 2 halves width and height, so a 2000×1000 image decodes at
                // 1000×500; the fallbacks use 4 (500×250) and then 8 (250×125).
                options.inSampleSize = 2
                binding?.background?.setImageBitmap(
                    BitmapFactory.decodeFile(it.absolutePath, options)
                )
            } catch (e: Throwable) {
                try {
                    val options = BitmapFactory.Options()
                    options.inSampleSize = 4
                    binding?.background?.setImageBitmap(
                        BitmapFactory.decodeFile(it.absolutePath, options)
                    )
                } catch (err: Throwable) {
                    val options = BitmapFactory.Options()
                    options.inSampleSize = 8
                    binding?.background?.setImageBitmap(
                        BitmapFactory.decodeFile(it.absolutePath, options)
                    )
                }
            }
        }

        binding?.topLeftDesignBg?.setColorFilter(primeColor)
        binding?.regStatementNextBg?.setColorFilter(primeColor)
        binding?.backLabel?.setTextColor(secondaryColor)
        binding?.regStatementAcceptLabel?.setTextColor(primeColor)
        binding?.hintLabel?.setTextColor(primeColor)
    }
    // endregion

    companion object {
        /**
         * Without arguments, onStart finds no "guest", and FORWARD follows the path that has no
         * guest yet.
         */
        fun get(): GuestStatementFragment {
            Log.d("GuestStatementFragment", "no args")
            return GuestStatementFragment()
        }

        fun get(guest: GuestResponse) : GuestStatementFragment {
            Log.d("GuestStatementFragment", Gson().toJson(guest))
            val fragment = GuestStatementFragment()
            val args = Bundle()
            // Stored under "guest", the key onStart reads back into the view model.
            args.putParcelable("guest", guest)
            fragment.arguments = args
            return fragment
        }
    }
}
