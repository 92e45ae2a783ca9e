/*
 * Shows a closing screen for a GuestResponse, with a welcome text, company branding and a
 * ten-second countdown that returns to the main screen. The response travels from get() through
 * the fragment arguments under "payload". onStart copies it into the view model and redraws the
 * screen through updateUI. onStart then starts the ticker, whose finish triggers the FORWARD
 * action. onStop cancels the ticker. Callbacks from the view model come back through onAction and
 * onError, because the fragment passes itself to the view model as its IGuestDoneCallback.
 */
package hu.peltafen.tablogreg.view.guestdone

import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.CountDownTimer
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import hu.peltafen.tablogreg.R
import hu.peltafen.tablogreg.base.BaseFragment
import hu.peltafen.tablogreg.databinding.FragmentGuestDoneBinding
import hu.peltafen.tablogreg.model.data.GuestResponse
import hu.peltafen.tablogreg.model.error.Error
import hu.peltafen.tablogreg.model.helper.CompanyHelper
import hu.peltafen.tablogreg.model.helper.PreferenceHelper
import hu.peltafen.tablogreg.util.LanguageUtils
import hu.peltafen.tablogreg.util.getStringResource

class GuestDoneFragment : BaseFragment<FragmentGuestDoneBinding, GuestDoneViewModel>(),
    GuestDoneViewModel.IGuestDoneCallback {

    companion object {
        /**
         * The "payload" key must match the one onStart reads, or guestData stays null and the
         * generic welcome text is shown.
         */
        fun get(response: GuestResponse): GuestDoneFragment {
            val fragment = GuestDoneFragment()
            val bundle = Bundle()
            bundle.putParcelable("payload", response)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding survives view recreation, so initLayout runs only on first inflation; later
        // views reuse the view model held by the binding.
        if (binding == null) {
            binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_guest_done, container, false
            )
            // Passing this fragment as the callback is what routes the view model's actions to
            // onAction and onError below.
            viewModel = GuestDoneViewModel(this)

            binding!!.vm = viewModel

            this.initLayout()
        } else {
            viewModel = binding!!.vm
        }
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()

        // This runs on every start. If the fragment was created without get(), arguments is null,
        // guestData becomes null and updateUI falls back to the generic welcome.
        viewModel?.guestData = arguments?.getParcelable("payload")

        this.updateUI()

        // Started on every start, so the screen still returns to main after onStop cancelled it.
        this.ticker.start()
    }

    private fun initLayout() {
        // Text sizes scale from the stored base size. With a base of 20 sp, the title is 36 sp,
        // the description 30 sp and the next label 20 sp.
        binding?.doneTitle?.setTextSize(TypedValue.COMPLEX_UNIT_SP, PreferenceHelper.guestRegTextSize*1.8f)

        binding?.doneDescription?.setTextSize(TypedValue.COMPLEX_UNIT_SP, PreferenceHelper.guestRegTextSize*1.5f)

        binding?.regDoneNextLabel?.setTextSize(TypedValue.COMPLEX_UNIT_SP, PreferenceHelper.guestRegTextSize)

        // The label starts at "(10)" to match the ticker's full ten seconds before its first tick
        // rewrites it.
        binding?.regDoneNextLabel?.text = getStringResource(R.string.guest_done_main, LanguageUtils.getLocaleForSelectedLanguage()) + " (10)"

        binding?.doneTitle?.text = getStringResource(R.string.guest_done_title, LanguageUtils.getLocaleForSelectedLanguage())

        // onStart calls updateUI again after copying the payload, so the final description does
        // not depend on what this call shows.
        this.updateUI()
    }

    override fun onAction(action: Any, data: Any?) {
        // Only FORWARD leads anywhere; any other action, including ERROR from onError, falls
        // through with no effect. The language is reset before navigating to main.
        if (action == GuestDoneViewModel.GuestDoneAction.FORWARD) {
            this.controlActivity.resetLanguage()
            this.controlActivity.main()
        }
    }


    // Counts down ten seconds on the label, then returns to the main screen
    private val ticker = object : CountDownTimer(10000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates the remaining time, so 9,400 ms left shows "(9)".
            binding?.regDoneNextLabel?.text = getStringResource(R.string.guest_done_main, LanguageUtils.getLocaleForSelectedLanguage()) + " (" + millisUntilFinished/1000 + ")"
        }

        override fun onFinish() {
            onAction(GuestDoneViewModel.GuestDoneAction.FORWARD)
        }
    }

    override fun onStop() {
        super.onStop()

        // Cancelling stops a stopped fragment from navigating. The next onStart restarts the full
        // ten seconds.
        this.ticker.cancel()
    }

    private fun updateUI() {
        val primeColor = CompanyHelper.getPrimaryColor()
        CompanyHelper.getBackground()?.let {
            try {
                val opts = BitmapFactory.Options()
                // Catching Throwable also covers OutOfMemoryError. The code retries at sample size
                // 2, then 4, then 8, and a failure at 8 is not caught. A sample size of 2 halves
                // each dimension, leaving a quarter of the pixels.
                opts.inSampleSize = 2
                binding?.background?.setImageBitmap(BitmapFactory.decodeFile(it.absolutePath, opts))
            } catch (ex: Throwable) {
                try {
                    val opts = BitmapFactory.Options()
                    opts.inSampleSize = 4
                    binding?.background?.setImageBitmap(BitmapFactory.decodeFile(it.absolutePath, opts))
                } catch (ex: Throwable) {
                    val opts = BitmapFactory.Options()
                    opts.inSampleSize = 8
                    binding?.background?.setImageBitmap(BitmapFactory.decodeFile(it.absolutePath, opts))
                }
            }
        }
        CompanyHelper.getLogo()?.let {
            try {
                // The logo is tried at full size first, then at sample size 2, then at 4.
                binding?.topLeftDesignLogo?.setImageBitmap(BitmapFactory.decodeFile(it.absolutePath))
            } catch (ex: Throwable) {
                try {
                    val opts = BitmapFactory.Options()
                    opts.inSampleSize = 2
                    binding?.topLeftDesignLogo?.setImageBitmap(BitmapFactory.decodeFile(it.absolutePath, opts))
                } catch (ex: Throwable) {
                    val opts = BitmapFactory.Options()
                    opts.inSampleSize = 4
                    binding?.topLeftDesignLogo?.setImageBitmap(BitmapFactory.decodeFile(it.absolutePath, opts))
                }
            }
        }

        // Both tinted backgrounds take the company's primary color.
        binding?.topLeftDesignBg?.setColorFilter(primeColor)

        binding?.regDoneNextBg?.setColorFilter(primeColor)

        // The text is built as welcome_1 with the guest's full name, then welcome_2 with the
        // host's name only when a host exists, then welcome_3. Any Exception while formatting
        // falls back to the generic welcome string.
        binding?.doneDescription?.text = if (viewModel?.guestData != null) {
            try {
                StringBuilder()
                    .append(String.format(getStringResource(R.string.guest_done_welcome_1, LanguageUtils.getLocaleForSelectedLanguage()) + "\n", viewModel!!.guestData!!.guest.firstName + " " + viewModel!!.guestData!!.guest.lastName))
                    .append(if (viewModel!!.guestData!!.host == null) "" else  String.format(getStringResource(R.string.guest_done_welcome_2, LanguageUtils.getLocaleForSelectedLanguage()) + "\n", viewModel!!.guestData!!.host!!.firstName + " " + viewModel!!.guestData!!.host!!.lastName))
                    .append(getStringResource(R.string.guest_done_welcome_3, LanguageUtils.getLocaleForSelectedLanguage()))
                    .toString()
            } catch (ex: Exception) {
                getStringResource(R.string.guest_done_welcome, LanguageUtils.getLocaleForSelectedLanguage())
            }
        } else {
            getStringResource(R.string.guest_done_welcome, LanguageUtils.getLocaleForSelectedLanguage())
        }
    }

    override fun onError(error: Error) {
        // The error is forwarded as the data of an ERROR action.
        this.onAction(GuestDoneViewModel.GuestDoneAction.ERROR, error)
    }
}
