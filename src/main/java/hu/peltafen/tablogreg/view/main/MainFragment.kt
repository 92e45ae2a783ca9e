/*
 * Builds the main screen, which offers guest login, guest registration and language selection, and
 * shows a QR code built from the stored token. onCreateView inflates the binding once and keeps
 * it, together with the MainViewModel stored in it, when the view is requested again. initLayout
 * sets the localized labels, turns off clipping on the styled containers and calls updateUI.
 * updateUI reads colors, background and logo from CompanyHelper and the language and token from
 * PreferenceHelper, and repaints the views. MainViewModel reports user actions through onAction,
 * which forwards them to the host controlActivity.
 */
package hu.peltafen.tablogreg.view.main

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix
import hu.peltafen.tablogreg.BuildConfig
import hu.peltafen.tablogreg.R
import hu.peltafen.tablogreg.base.BaseFragment
import hu.peltafen.tablogreg.databinding.FragmentMainBinding
import hu.peltafen.tablogreg.model.error.Error
import hu.peltafen.tablogreg.model.helper.CompanyHelper
import hu.peltafen.tablogreg.model.helper.PreferenceHelper
import hu.peltafen.tablogreg.util.LANG_PREFIX
import hu.peltafen.tablogreg.util.LanguageUtils
import hu.peltafen.tablogreg.util.createBitmap
import hu.peltafen.tablogreg.util.getStringResource
import hu.peltafen.tablogreg.view.guestlogin2.GuestLoginFragment2
import hu.peltafen.tablogreg.view.guestreg.GuestRegistrationFragment
import hu.peltafen.tablogreg.view.gueststatement.GuestStatementFragment
import hu.peltafen.tablogreg.view.language.LanguageAdapter
import hu.peltafen.tablogreg.view.language.LanguageFragment

/**
 * Acts as the IMainCallback of the MainViewModel it creates, so that view model's actions and
 * errors arrive in onAction and onError.
 */
class MainFragment: BaseFragment<FragmentMainBinding, MainViewModel>(), MainViewModel.IMainCallback {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated only when none exists yet. Otherwise the existing view tree is
        // reused and initLayout is not rerun, so labels keep their language until reloadFragment
        // or a LANG_SELECTED action refreshes them.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main, container, false)
            viewModel = MainViewModel(this)
            binding!!.vm = viewModel
            initLayout()
        } else {
            // Takes the view model back from the binding's vm variable instead of creating a new
            // one, so state held in it survives.
            viewModel = binding!!.vm
        }
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        // Runs the host activity's emergency check and then its error check on every start.
        controlActivity.shouldTriggerEmergency()
        controlActivity.shouldTriggerError()
    }

    override fun onResume() {
        super.onResume()
        // Registers this fragment as the host's current fragment on each resume. The
        // LANGUAGE_SELECTOR branch compares against this value before adding a LanguageFragment.
        controlActivity.currentFragment = this
    }

    private fun initLayout() {
        // Each label is resolved with the locale returned for the selected language, so it follows
        // the in-app language choice.
        binding?.guestLoginLabel?.text = getStringResource(R.string.main_guest_login, LanguageUtils.getLocaleForSelectedLanguage())
        binding?.guestRegistrationLabel?.text = getStringResource(R.string.main_guest_registration, LanguageUtils.getLocaleForSelectedLanguage())
        binding?.contactlessUsageLabel?.text = getStringResource(R.string.main_contactless_use_description, LanguageUtils.getLocaleForSelectedLanguage())
        // Clipping is switched off on these containers and their children so child content may
        // draw outside each container's bounds and padding.
        binding?.container4?.clipToPadding = false
        binding?.container4?.clipToOutline = false
        binding?.container4?.clipChildren = false
        binding?.container6?.clipToPadding = false
        binding?.container6?.clipToOutline = false
        binding?.container6?.clipChildren = false
        binding?.container7?.clipToPadding = false
        binding?.container7?.clipToOutline = false
        binding?.container7?.clipChildren = false
        binding?.container8?.clipToPadding = false
        binding?.container8?.clipToOutline = false
        binding?.container8?.clipChildren = false
        binding?.container9?.clipToPadding = false
        binding?.container9?.clipToOutline = false
        binding?.container9?.clipChildren = false
        binding?.container10?.clipToPadding = false
        binding?.container10?.clipToOutline = false
        binding?.container10?.clipChildren = false
        binding?.container11?.clipToPadding = false
        binding?.container11?.clipToOutline = false
        binding?.container11?.clipChildren = false
        binding?.container12?.clipToPadding = false
        binding?.container12?.clipToOutline = false
        binding?.container12?.clipChildren = false
        binding?.qrContainer?.clipToPadding = false
        binding?.qrContainer?.clipToOutline = false
        binding?.qrContainer?.clipChildren = false
        binding?.guestRegistrationAction?.clipToPadding = false
        binding?.guestRegistrationAction?.clipToOutline = false
        binding?.guestRegistrationAction?.clipChildren = false
        // Formats the version as "v", a space, VERSION_NAME, then BUILD_VERSION in parentheses.
        // For example, name 1.2 and build 5 give "v 1.2(5)".
        viewModel?.appVersion?.set("v ${BuildConfig.VERSION_NAME}(${BuildConfig.BUILD_VERSION})")
        updateUI()
    }

    /**
     * action is typed Any so that MainViewModel.MainAction values and LanguageAdapter's
     * LANG_SELECTED can share one callback. Values matching no branch are ignored.
     */
    override fun onAction(action: Any, data: Any?) {
        when (action) {
            MainViewModel.MainAction.SERVICE_MENU -> {
                controlActivity.openServiceMenu()
            }
            MainViewModel.MainAction.ERROR -> {

            }
            MainViewModel.MainAction.UPDATE_UI -> {
                updateUI()
            }
            MainViewModel.MainAction.GUEST_REGISTRATION -> {
                // Registration opens the statement screen when the company has statements. With a
                // null or empty list it goes straight to GuestRegistrationFragment with argument
                // 1.
                if (CompanyHelper.getStatements().isNullOrEmpty()) {
                    controlActivity.loadFragment(GuestRegistrationFragment.get(1), true)
                } else {
                    controlActivity.loadFragment(GuestStatementFragment.get(), true)
                }
            }
            MainViewModel.MainAction.GUEST_LOGIN -> {
                controlActivity.loadFragment(GuestLoginFragment2.get(), true)
            }
            MainViewModel.MainAction.LANGUAGE_SELECTOR -> {
                // The language picker opens only when more than one language is available and the
                // current fragment is not already a LanguageFragment. It is added on top rather
                // than replacing this screen.
                if (!CompanyHelper.getAvailableLanguages().isNullOrEmpty() && CompanyHelper.getAvailableLanguages().size > 1 && controlActivity.currentFragment !is LanguageFragment) {
                    controlActivity.addFragment(LanguageFragment.get(), true)
                }
            }
            LanguageAdapter.LanguageAction.LANG_SELECTED -> {
                // After a language pick only initLayout, and through it updateUI, is rerun, not
                // the date update done by reloadFragment.
                initLayout()
            }
        }
    }

    override fun onError(error: Error) {
        // Errors are passed on as the ERROR action so they go through the same routing as other
        // actions.
        onAction(MainViewModel.MainAction.ERROR, error)
    }

    override fun reloadFragment() {
        // Full refresh: labels, clipping and styling via initLayout, then the view model's date,
        // then updateUI a second time through the UPDATE_UI action.
        initLayout()
        viewModel?.updateDate()
        onAction(MainViewModel.MainAction.UPDATE_UI)
    }

    /**
     * updating the ui elements and the fragment elements
     */
    private fun updateUI() {
        binding?.guestLoginLabel?.text = getStringResource(R.string.main_guest_login, LanguageUtils.getLocaleForSelectedLanguage())
        binding?.guestRegistrationLabel?.text = getStringResource(R.string.main_guest_registration, LanguageUtils.getLocaleForSelectedLanguage())
        binding?.contactlessUsageLabel?.text = getStringResource(R.string.main_contactless_use_description, LanguageUtils.getLocaleForSelectedLanguage())
        // Pending company data is applied before colors and images are read, so the values below
        // come after that update.
        CompanyHelper.performPendingUpdate()
        val primary: Int = CompanyHelper.getPrimaryColor()
        val secondary: Int = CompanyHelper.getSecondaryColor()
        // A null background file leaves the current background image unchanged.
        CompanyHelper.getBackground()?.let {
            // retry with a larger sample size when decoding fails
            try {
                val bmOptions = BitmapFactory.Options()
                // inSampleSize 2 decodes at half width and height. The fallbacks use 4 and 8, so a
                // 4000x3000 image becomes 2000x1500, then 1000x750, then 500x375. A failure of the
                // third attempt is not caught and leaves updateUI.
                bmOptions.inSampleSize = 2
                binding?.background?.setImageBitmap(BitmapFactory.decodeFile(it.absolutePath, bmOptions))
            } catch (e: Throwable) {
                try {
                    val bmOptions = BitmapFactory.Options()
                    bmOptions.inSampleSize = 4
                    binding?.background?.setImageBitmap(BitmapFactory.decodeFile(it.absolutePath, bmOptions))
                } catch (e: Throwable) {
                    val bmOptions = BitmapFactory.Options()
                    bmOptions.inSampleSize = 8
                    binding?.background?.setImageBitmap(BitmapFactory.decodeFile(it.absolutePath, bmOptions))
                }
            }
        }
        CompanyHelper.getLogo()?.let {
            // The logo is first decoded at full size and downsampled by 2 and then 4 only if that
            // throws. Catching Throwable also covers errors such as OutOfMemoryError.
            try {
                binding?.topLeftDesignLogo?.setImageBitmap(BitmapFactory.decodeFile(it.absolutePath))
            } catch (e: Throwable) {
                try {
                    val bmOptions = BitmapFactory.Options()
                    bmOptions.inSampleSize = 2
                    binding?.topLeftDesignLogo?.setImageBitmap(BitmapFactory.decodeFile(it.absolutePath, bmOptions))
                } catch (e: Throwable) {
                    val bmOptions = BitmapFactory.Options()
                    bmOptions.inSampleSize = 4
                    binding?.topLeftDesignLogo?.setImageBitmap(BitmapFactory.decodeFile(it.absolutePath, bmOptions))
                }
            }
        }
        // Colors follow a fixed pairing: elements on a primary background get secondary text and
        // icons, and the registration button reverses this with a secondary background and primary
        // label and icon.
        binding?.cardBackground?.setCardBackgroundColor(secondary)
        binding?.qrContainer?.background?.setTint(secondary)
        binding?.topLeftDesignBg?.setColorFilter(primary)
        binding?.guestLoginBg?.setColorFilter(primary)
        binding?.guestLoginLabel?.setTextColor(secondary)
        binding?.guestLoginIcon?.setColorFilter(secondary)
        binding?.guestRegistrationAction?.background?.setTint(secondary)
        binding?.guestRegistrationLabel?.setTextColor(primary)
        binding?.guestRegistrationIcon?.setColorFilter(primary)
        binding?.languageSelectorBg?.setColorFilter(primary)
        binding?.languageSelectorSecondaryBg?.setColorFilter(secondary)
        binding?.languageSelectorLabel?.setTextColor(primary)
        binding?.dateLabel?.setTextColor(secondary)
        binding?.timeLabel?.setTextColor(secondary)
        binding?.mainWelcomeTitle?.setTextColor(secondary)
        binding?.mainWelcomeDescription?.setTextColor(secondary)
        try {
            if (!PreferenceHelper.languageCode.isNullOrEmpty()) {
                // The flag drawable is looked up by resource name, flag_ followed by the language
                // code. Any exception here is logged and updateUI continues.
                binding?.mainFlagImage?.setImageResource(controlActivity.resources.getIdentifier("flag_${PreferenceHelper.languageCode}", "drawable", controlActivity.packageName))
            }
        } catch (e: Exception) { Log.d("MainFragment", "", e) }
        try {
            if (!PreferenceHelper.languageCode.isNullOrEmpty()) {
                // The language's display name is the string resource named LANG_PREFIX plus the
                // code, resolved in the selected locale.
                val langName = getStringResource(LANG_PREFIX + PreferenceHelper.languageCode, LanguageUtils.getLocaleForSelectedLanguage())
                binding?.languageSelectorLabel?.text = langName
            }
        } catch (e: Exception) { Log.d("MainFragment", "", e) }
        // The view model's text data is refreshed after the colors and language views are set.
        viewModel?.updateTextData()
        // No QR code is drawn without a stored token, and any earlier QR image then stays in
        // place.
        if (!PreferenceHelper.token.isNullOrEmpty()) {
            val multiFormatWriter = MultiFormatWriter()
            val hints = HashMap<EncodeHintType, Any>()
            // A margin of 0 drops the quiet zone around the code, so the modules fill the whole
            // 512x512 bitmap.
            hints[EncodeHintType.MARGIN] = 0
            // The token is appended to a fixed guest address and encoded as a 512 by 512 pixel QR
            // code. createBitmap then turns the BitMatrix into the Bitmap that is shown.
            val bitMatrix: BitMatrix = multiFormatWriter.encode(
                if (BuildConfig.BUILD_VERSION == ".stage") "https://guest.example/guest-main/${PreferenceHelper.token}" else "https://guest.example/guest-main/${PreferenceHelper.token}", BarcodeFormat.QR_CODE, 512, 512, hints)
            val bitmap: Bitmap = bitMatrix.createBitmap()
            binding?.mainQrImage?.setImageBitmap(bitmap)
        }
    }

    companion object {

        /**
         * Returns a new instance with no arguments on each call.
         */
        fun get(): MainFragment {
            return MainFragment()
        }
    }
}
