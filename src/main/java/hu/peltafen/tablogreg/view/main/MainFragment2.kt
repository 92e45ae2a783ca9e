/*
 * Runs the app's main screen: it builds its data binding once and reuses it when the view is
 * created again, sets up a snapping language carousel, and repaints labels, branding colours,
 * images, a QR code and a printer warning. Resume, carousel snaps, adapter selections and
 * reloadFragment all send UPDATE_UI into onAction, so updateUI is the single repaint point. While
 * the screen is resumed, a runnable that reposts itself on the activity's handler refreshes the
 * date every second, and onPause removes it. Guest registration is routed by printer error,
 * statements and offices before a screen is loaded.
 */
package hu.peltafen.tablogreg.view.main

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import hu.peltafen.tablogreg.BuildConfig
import hu.peltafen.tablogreg.R
import hu.peltafen.tablogreg.base.BaseFragment
import hu.peltafen.tablogreg.base.interfaces.IBaseCallback
import hu.peltafen.tablogreg.databinding.FragmentMain2Binding
import hu.peltafen.tablogreg.model.error.Error
import hu.peltafen.tablogreg.model.helper.CompanyHelper
import hu.peltafen.tablogreg.model.helper.PreferenceHelper
import hu.peltafen.tablogreg.util.createBitmap
import hu.peltafen.tablogreg.util.LanguageUtils
import hu.peltafen.tablogreg.util.getStringResource
import hu.peltafen.tablogreg.view.dialogs.GeneralDialogs
import hu.peltafen.tablogreg.view.guestcompany.GuestCompanyFragment
import hu.peltafen.tablogreg.view.guestlogin2.GuestLoginFragment2
import hu.peltafen.tablogreg.view.guestreg.GuestRegistrationFragment
import hu.peltafen.tablogreg.view.gueststatement.GuestStatementFragment
import hu.peltafen.tablogreg.view.language.LanguageFragment
import kotlin.math.roundToInt

/**
 * Serves as its own view model callback: MainViewModel(this) reports actions and errors back
 * through onAction and onError.
 */
class MainFragment2 : BaseFragment<FragmentMain2Binding, MainViewModel>(), MainViewModel.IMainCallback {

    /**
     * Created lazily, once controlActivity is usable; the scroll listener's snap lookup reads
     * positions through this same manager, so it must stay the one set on the carousel.
     */
    private val langLayoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(controlActivity)
    }

    /**
     * The adapter gets this fragment as its callback, which is how LangAction.LANG_SELECTED
     * reaches onAction.
     */
    private val langAdapter: LangAdapter by lazy {
        LangAdapter(controlActivity, this)
    }

    /**
     * Runs timerUpdate and then schedules itself again after 1000 ms, giving a once-per-second
     * tick; the same instance is posted and removed, which lets removeCallbacks in onPause cancel
     * the chain.
     */
    private val timerRunnable = object : Runnable {
        override fun run() {
            timerUpdate()
            controlActivity.handler.postDelayed(this, 1000L)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A binding that already exists is kept when the view is created again, so the layout
        // setup and a new view model happen only on the first call; later calls take the view
        // model back from the binding.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_2, container, false)
            viewModel = MainViewModel(this)
            binding!!.vm = viewModel
            initLayout()
        } else {
            viewModel = binding!!.vm
        }
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        // Checked on every start, so emergency and error states raised while this screen was
        // hidden are acted on when it returns. The checks look at the current screen, which until
        // onResume is still the one this replaces (the loader, the emergency screen).
        controlActivity.currentFragment = this
        controlActivity.shouldTriggerEmergency()
        controlActivity.shouldTriggerError()
    }

    override fun onResume() {
        super.onResume()
        // Set here as well as in onStart, so the activity treats this screen as current once it is
        // visible.
        controlActivity.currentFragment = this
        // Posted with no delay so the date appears at once; each run queues the next one.
        controlActivity.handler.post(timerRunnable)
        // Repaints on every resume, so language, branding or printer error changes made while
        // another screen was shown are applied.
        onAction(MainViewModel.MainAction.UPDATE_UI, null)
    }

    override fun onPause() {
        super.onPause()
        // Without this the runnable would keep reposting itself on the activity's handler after
        // the screen is left.
        controlActivity.handler.removeCallbacks(timerRunnable)
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Runs once per binding: sets the localized labels, turns off clipping on the listed
     * containers so their children can draw past their bounds, shows the version, and wires the
     * carousel for snapping and selection.
     */
    private fun initLayout() {
        binding?.apply {
            guestLoginLabel.text = getStringResource(R.string.main_guest_login, LanguageUtils.getLocaleForSelectedLanguage())
            guestRegistrationLabel.text = getStringResource(R.string.main_guest_registration, LanguageUtils.getLocaleForSelectedLanguage())
            contactlessUsageLabel.text = getStringResource(R.string.main_contactless_use_description, LanguageUtils.getLocaleForSelectedLanguage())
            contactlessLoginLabel.text = getStringResource(R.string.main_contactless_login_label, LanguageUtils.getLocaleForSelectedLanguage())
            contactlessLoginSubLabel.text = getStringResource(R.string.main_contactless_login_sub_label, LanguageUtils.getLocaleForSelectedLanguage())
            kioskLoginLabel.text = getStringResource(R.string.main_kiosk_login_label, LanguageUtils.getLocaleForSelectedLanguage())
            kioskLoginSubLabel.text = getStringResource(R.string.main_kiosk_login_sub_label, LanguageUtils.getLocaleForSelectedLanguage())

            container4.apply {
                clipToPadding = false
                clipToOutline = false
                clipChildren = false
            }

            container6.apply {
                clipToPadding = false
                clipToOutline = false
                clipChildren = false
            }

            container7.apply {
                clipToPadding = false
                clipToOutline = false
                clipChildren = false
            }

            container8.apply {
                clipToPadding = false
                clipToOutline = false
                clipChildren = false
            }

            container10.apply {
                clipToPadding = false
                clipToOutline = false
                clipChildren = false
            }

            container11.apply {
                clipToPadding = false
                clipToOutline = false
                clipChildren = false
            }

            container12.apply {
                clipToPadding = false
                clipToOutline = false
                clipChildren = false
            }

            qrContainer.apply {
                clipToPadding = false
                clipToOutline = false
                clipChildren = false
            }

            guestRegistrationAction.apply {
                clipToPadding = false
                clipToOutline = false
                clipChildren = false
            }
        }
        // Formats as "v <name>(<build>)"; for example name 1.2 and build 34 give "v 1.2(34)".
        viewModel?.appVersion?.set("v ${BuildConfig.VERSION_NAME}(${BuildConfig.BUILD_VERSION})")
        val snapHelper = LinearSnapHelper()
        binding?.languagesRecyclerview?.layoutManager = langLayoutManager
        // attachToRecyclerView installs the helper as the fling listener itself, and it throws if
        // another fling listener is already set; the next line sets the same helper again.
        snapHelper.attachToRecyclerView(binding?.languagesRecyclerview!!)
        binding?.languagesRecyclerview?.onFlingListener = snapHelper
        binding?.languagesRecyclerview?.adapter = langAdapter
        binding?.languagesRecyclerview?.run {
            // Deferred with post so that it runs after layout, when the carousel has a measured
            // height.
            post {
                val height = binding?.languagesRecyclerview?.height!!
                val itemHeight = controlActivity.resources.getDimensionPixelSize(R.dimen.main_flag_height)
                // The padding is half the carousel height minus half a flag height, which lets a
                // flag's centre reach the carousel's centre; for example a 600 px list with 120 px
                // flags gives 300 − 60 = 240 px.
                langAdapter.setPadding(((height / 2f) - (itemHeight / 2f)).roundToInt())
                langAdapter.reload()
                // Scrolls to the saved language after the reload, so the carousel opens on the
                // current choice.
                val pos = langAdapter.indexOf(PreferenceHelper.languageCode)
                binding?.languagesRecyclerview?.smoothScrollToPosition(pos)
            }
        }
        binding?.languagesRecyclerview?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Selects the language of the item the list snapped to
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The child the helper treats as snapped once scrolling has settled; it can be
                    // null, for example when the list has no children.
                    val snapView = snapHelper.findSnapView(langLayoutManager)
                    if (snapView != null) {
                        val position = langLayoutManager.getPosition(snapView)
                        val lang = langAdapter.getLanguageAtIndex(position)
                        // A null or empty code leaves the saved language unchanged and triggers no
                        // repaint.
                        if (lang.isNullOrEmpty().not()) {
                            PreferenceHelper.languageCode = lang!!
                            onAction(MainViewModel.MainAction.UPDATE_UI, null)
                        }
                    }
                }
            }
        })
        // Paints the freshly built layout once, before the first resume repaints it again.
        onAction(MainViewModel.MainAction.UPDATE_UI, null)
    }

    private fun timerUpdate() {
        viewModel?.updateDate()
    }

    /**
     * Dispatches actions from the view model, the adapter and the carousel. SERVICE_MENU is
     * handled first. An action that none of the branches match, ERROR included, is ignored.
     */
    override fun onAction(action: Any, data: Any?) {
        if (action == MainViewModel.MainAction.SERVICE_MENU) {
            controlActivity.openServiceMenu()
        } else if (action != MainViewModel.MainAction.ERROR) {
            if (action == MainViewModel.MainAction.UPDATE_UI) {
                updateUI()
            } else if (action == MainViewModel.MainAction.GUEST_REGISTRATION) {
                // While the activity reports a printer error, registration does not start and a
                // dialog shows the error instead.
                if (controlActivity.mPrinterError.isNullOrEmpty()) {
                    // Statements come first: if any exist, the guest goes to the statement screen.
                    // Otherwise company selection opens when offices exist, and registration opens
                    // when they don't.
                    if (CompanyHelper.getStatements().isNullOrEmpty()) {
                        if (CompanyHelper.hasOffices()) {
                            controlActivity.loadFragment(GuestCompanyFragment.get(), true)
                        } else {
                            controlActivity.loadFragment(GuestRegistrationFragment.get(1), true)
                        }
                    } else {
                        controlActivity.loadFragment(GuestStatementFragment.get(), true)
                    }
                } else {
                    val title = getStringResource(R.string.main_registration_printer_error_title_label)
                    // The printer error text is added in parentheses, as "<description> -
                    // (<error>)".
                    val description = getStringResource(R.string.main_registration_printer_error_description_label) + " - (${controlActivity.mPrinterError})"
                    val cancelLabel = getStringResource(R.string.main_registration_printer_error_cancel_label)
                    val dialog = GeneralDialogs.createOptionDialog(controlActivity, title, description, cancelLabel, null, object : IBaseCallback {
                        override fun onAction(action: Any, data: Any?) {
                            // The dialog only offers a cancel option
                        }
                    })
                    dialog.show()
                }
            } else if (action == MainViewModel.MainAction.GUEST_LOGIN) {
                controlActivity.loadFragment(GuestLoginFragment2.get(), true)

            } else if (action == MainViewModel.MainAction.LANGUAGE_SELECTOR) {
                // The picker opens only when more than one language is offered and it is not
                // already the current screen, so repeated taps don't stack copies.
                if (CompanyHelper.getAvailableLanguages().isNullOrEmpty().not()) {
                    if (CompanyHelper.getAvailableLanguages().size > 1) {
                        if (controlActivity.currentFragment !is LanguageFragment) {
                            controlActivity.addFragment(LanguageFragment.get(), true)
                        }
                    }
                }
            } else if (action == LangAdapter.LangAction.LANG_SELECTED) {
                onAction(MainViewModel.MainAction.UPDATE_UI, null)
            }
        }
    }

    override fun onError(error: Error) {
        // Turned into an ERROR action, which onAction ignores.
        onAction(MainViewModel.MainAction.ERROR, error)
    }

    override fun reloadFragment() {
        // A reload is a full repaint.
        onAction(MainViewModel.MainAction.UPDATE_UI, null)
    }

    /**
     * Reapplies the labels in the selected language, runs the pending company update before the
     * colour and image reads, then tints views and sets the images, the QR code and the printer
     * warning.
     */
    private fun updateUI() {
        binding?.apply {
            guestLoginLabel.text = getStringResource(R.string.main_guest_login, LanguageUtils.getLocaleForSelectedLanguage())
            guestRegistrationLabel.text = getStringResource(R.string.main_guest_registration, LanguageUtils.getLocaleForSelectedLanguage())
            contactlessUsageLabel.text = getStringResource(R.string.main_contactless_use_description, LanguageUtils.getLocaleForSelectedLanguage())
            contactlessLoginLabel.text = getStringResource(R.string.main_contactless_login_label, LanguageUtils.getLocaleForSelectedLanguage())
            contactlessLoginSubLabel.text = getStringResource(R.string.main_contactless_login_sub_label, LanguageUtils.getLocaleForSelectedLanguage())
            kioskLoginLabel.text = getStringResource(R.string.main_kiosk_login_label, LanguageUtils.getLocaleForSelectedLanguage())
            kioskLoginSubLabel.text = getStringResource(R.string.main_kiosk_login_sub_label, LanguageUtils.getLocaleForSelectedLanguage())
        }
        CompanyHelper.performPendingUpdate()

        val primeColor = CompanyHelper.getPrimaryColor()
        val secondaryColor = CompanyHelper.getSecondaryColor()

        // The background is decoded at half size (inSampleSize 2 halves each dimension, a quarter
        // of the pixels). If decoding throws, for example by running out of memory, it retries at
        // a quarter and then an eighth of the size.
        CompanyHelper.getBackground()?.apply {
            try {
                val options = BitmapFactory.Options()
                options.inSampleSize = 2
                val bmp = BitmapFactory.decodeFile(absolutePath, options)
                binding?.background?.setImageBitmap(bmp)
            } catch (e: Throwable) {
                try {
                    val options = BitmapFactory.Options()
                    options.inSampleSize = 4
                    val bmp = BitmapFactory.decodeFile(absolutePath, options)
                    binding?.background?.setImageBitmap(bmp)
                } catch (e: Throwable) {
                    val options = BitmapFactory.Options()
                    options.inSampleSize = 8
                    val bmp = BitmapFactory.decodeFile(absolutePath, options)
                    binding?.background?.setImageBitmap(bmp)
                }
            }
        }
        // The logo starts at full size and falls back to half and then quarter size if decoding
        // throws.
        CompanyHelper.getLogo()?.apply {
            try {
                val bmp = BitmapFactory.decodeFile(absolutePath)
                binding?.topLeftDesignLogo?.setImageBitmap(bmp)
            } catch (e: Throwable) {
                try {
                    val options = BitmapFactory.Options()
                    options.inSampleSize = 2
                    val bmp = BitmapFactory.decodeFile(absolutePath, options)
                    binding?.topLeftDesignLogo?.setImageBitmap(bmp)
                } catch (e: Throwable) {
                    val options = BitmapFactory.Options()
                    options.inSampleSize = 4
                    val bmp = BitmapFactory.decodeFile(absolutePath, options)
                    binding?.topLeftDesignLogo?.setImageBitmap(bmp)
                }
            }
        }
        // The primary colour fills backgrounds and the secondary colour goes to text and icons
        // drawn on them.
        binding?.qrContainer?.background?.apply {
            setTint(secondaryColor)
        }
        binding?.apply {
            topLeftDesignBg.setColorFilter(primeColor)
            contactlessContainerBackground.setColorFilter(primeColor)
            guestLoginBg.setColorFilter(primeColor)
            guestLoginLabel.setTextColor(secondaryColor)
            guestLoginIcon.setColorFilter(secondaryColor)
            guestRegistrationAction.background?.setTint(primeColor)
            guestRegistrationLabel.setTextColor(secondaryColor)
            guestRegistrationIcon.setColorFilter(secondaryColor)
            contactlessLoginLabel.setTextColor(secondaryColor)
            contactlessLoginSubLabel.setTextColor(secondaryColor)

            // Only these two labels take the primary colour as their text colour.
            kioskLoginLabel.setTextColor(primeColor)
            kioskLoginSubLabel.setTextColor(primeColor)

            dateLabel.setTextColor(secondaryColor)
            timeLabel.setTextColor(secondaryColor)
            mainWelcomeTitle.setTextColor(secondaryColor)
            mainWelcomeDescription.setTextColor(secondaryColor)
            languagesRecyclerview.setBackgroundColor(CompanyHelper.getPrimaryColorWithAlpha())
        }
        viewModel?.updateTextData()
        // Reloaded so the carousel reflects the current language and colours.
        langAdapter.reload()
        val token = PreferenceHelper.token
        // The code is rebuilt only when a token is stored; with no token the image set earlier
        // stays.
        if (token.isNullOrEmpty().not()) {
            val multiFormatWriter = MultiFormatWriter()
            val hintMap = HashMap<EncodeHintType, Any>()
            // A margin of 0 leaves out the quiet zone, so the code fills the whole 512 by 512
            // matrix.
            hintMap[EncodeHintType.MARGIN] = 0
            val bitMatrix = multiFormatWriter.encode("https://kiosk-guest.example/guest-main/${PreferenceHelper.token}", BarcodeFormat.QR_CODE, 512, 512, hintMap)
            // createBitmap turns the bit matrix into the bitmap shown in the QR image view.
            val qrBitmap = bitMatrix.createBitmap()
            binding?.mainQrImage?.setImageBitmap(qrBitmap)
        }
        // The warning icon follows the same printer error check that blocks registration.
        if (controlActivity.mPrinterError.isNullOrEmpty()) {
            binding!!.registrationPrinterWarningIcon.visibility = View.GONE
        } else {
            binding!!.registrationPrinterWarningIcon.visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * Returns a new instance on each call.
         */
        @JvmStatic
        fun get(): MainFragment2 {
            return MainFragment2()
        }
    }

}
