/*
 * Runs the guest sign-in screen. It reads QR codes from the front camera, sends the scanned value
 * through SocketHelper and, once a guest response arrives, opens the next screen based on that
 * guest's agreement and registration flags. onResume sets up the camera, detector, broadcast
 * receiver and repeating timer, and onPause releases or removes them again, so the two must stay
 * paired. A scan goes through these steps: the processor sets lock, the code reaches
 * ReceiveDetectionsRunnable on the UI thread, SCAN_COMPLETE arms a 15 second socket timeout, and
 * FORWARD or ERROR cancel it. A separate 30 second inactivity timer sends the screen back, and
 * updateUI repaints the texts, company colours and the token's QR image.
 */
package hu.peltafen.tablogreg.view.guestlogin2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix

import hu.peltafen.tablogreg.BuildConfig
import hu.peltafen.tablogreg.R
import hu.peltafen.tablogreg.base.BaseFragment
import hu.peltafen.tablogreg.base.interfaces.IBaseCallback
import hu.peltafen.tablogreg.databinding.FragmentGuestLogin2Binding
import hu.peltafen.tablogreg.model.data.GuestResponse
import hu.peltafen.tablogreg.model.error.Error
import hu.peltafen.tablogreg.model.error.ErrorEnum
import hu.peltafen.tablogreg.model.error.ErrorHandler
import hu.peltafen.tablogreg.model.error.NETWORK_TIMEOUT_ERROR
import hu.peltafen.tablogreg.model.helper.CompanyHelper
import hu.peltafen.tablogreg.model.helper.PreferenceHelper
import hu.peltafen.tablogreg.model.socket.EVENT_GUEST_LOGIN_SUCCESS
import hu.peltafen.tablogreg.model.socket.SocketHelper
import hu.peltafen.tablogreg.util.LanguageUtils
import hu.peltafen.tablogreg.util.createBitmap
import hu.peltafen.tablogreg.util.getStringResource
import hu.peltafen.tablogreg.view.guestdone.GuestDoneFragment
import hu.peltafen.tablogreg.view.guestlogin2.GuestLoginViewModel2.GuestLoginAction
import hu.peltafen.tablogreg.view.guestreg.GuestRegistrationFragment
import hu.peltafen.tablogreg.view.gueststatement.GuestStatementFragment
import hu.peltafen.tablogreg.view.main.LangAdapter

import java.util.HashMap

import kotlin.math.roundToInt

/**
 * Fragment that also serves as the IBaseCallback for LangAdapter, so every action, including
 * LANG_SELECTED from the adapter, arrives in onAction.
 */
class GuestLoginFragment2 : BaseFragment<FragmentGuestLogin2Binding, GuestLoginViewModel2>(), IBaseCallback {

    companion object {
        fun get() = GuestLoginFragment2()
    }

    /**
     * Both are assigned in onResume and released in onPause, so they are only usable between those
     * two calls.
     */
    private lateinit var detector: BarcodeDetector
    private lateinit var cameraSource: CameraSource

    /**
     * Lazy, so they are first built inside initLayout, when controlActivity is already available.
     */
    private val langLayoutManager by lazy { LinearLayoutManager(controlActivity) }
    private val langAdapter by lazy { LangAdapter(controlActivity, this) }

    /**
     * Runs once at once from onResume, then reposts itself every 1000 ms on the activity handler
     * until onPause removes it.
     */
    private val timerRunnable = object : Runnable {
        override fun run() {
            timerUpdate()
            controlActivity.handler.postDelayed(this, 1000)
        }
    }

    /**
     * Registered in onResume for EVENT_GUEST_LOGIN_SUCCESS only; the matching intent is handed to
     * OnReceiveRunnable on the UI thread.
     */
    private val socketBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                EVENT_GUEST_LOGIN_SUCCESS -> controlActivity.runOnUiThread(OnReceiveRunnable(this@GuestLoginFragment2, intent))
            }
        }
    }

    /**
     * Inactivity timeout; resetTimeoutTimer schedules it 30000 ms ahead, and when it fires the
     * screen goes back as if the back button was pressed.
     */
    private val timeoutRunnable = Runnable {
        onAction(GuestLoginAction.BACK)
    }

    /**
     * Set by the processor when it takes a code, so later frames are ignored. It is cleared by the
     * error dialog's callback and on resume, so scanning works again when the guest comes back.
     */
    var lock = false

    /**
     * The binding outlives the view, so inflation, view model creation and initLayout happen only
     * on the first call. Later calls reuse the root and read the view model back from the binding,
     * which keeps listeners and the adapter from being attached twice.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_guest_login_2, container, false)
            viewModel = GuestLoginViewModel2()
            binding!!.vm = viewModel
            initLayout()
        } else viewModel = binding!!.vm

        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        // Each time the fragment becomes visible, the guest gets a fresh 30 seconds before the
        // screen goes back on its own.
        resetTimeoutTimer()
    }

    override fun onResume() {
        super.onResume()
        controlActivity.currentFragment = this
        // Clearing lock here lets a guest who returns from a later screen scan again straight
        // away.
        lock = false
        controlActivity.handler.post(timerRunnable)
        onAction(GuestLoginAction.UPDATE_UI)
        // Unregistered in onPause, so socket login events are only acted on while this screen is
        // resumed.
        controlActivity.registerReceiver(socketBroadcastReceiver, IntentFilter(EVENT_GUEST_LOGIN_SUCCESS))
        // A new detector and camera source are built on every resume, because onPause releases
        // both. The surface callback starts this instance when the surface is created, or at once
        // when the surface has outlived the pause.
        detector = BarcodeDetector.Builder(controlActivity)
                .setBarcodeFormats(Barcode.QR_CODE)
                .build()
        cameraSource = CameraSource.Builder(controlActivity, detector)
                .setAutoFocusEnabled(true)
                .setFacing(CameraSource.CAMERA_FACING_FRONT)
                .build()
        binding?.background?.holder?.addCallback(surfaceCallback)
        detector.setProcessor(processor)
        if (binding?.background?.holder?.surface?.isValid == true) surfaceCallback.surfaceCreated(binding!!.background.holder)
    }

    /**
     * Undoes onResume: camera and detector are freed and both handler timers and the receiver are
     * removed.
     */
    override fun onPause() {
        super.onPause()
        // Stops the camera and releases it with the detector.
        cameraSource.release()
        controlActivity.handler.removeCallbacks(timerRunnable)
        controlActivity.handler.removeCallbacks(timeoutRunnable)
        controlActivity.unregisterReceiver(socketBroadcastReceiver)
    }

    /**
     * Called once per binding from onCreateView; it sets the localised texts, turns off clipping
     * and wires the language carousel.
     */
    private fun initLayout() {
        binding?.backAction?.setOnClickListener { onAction(GuestLoginAction.BACK) }
        binding?.noInviteAction?.setOnClickListener { onAction(GuestLoginAction.GUEST_REGISTRATION) }
        binding?.contactlessUsageLabel?.text = getStringResource(R.string.main_contactless_use_description, LanguageUtils.getLocaleForSelectedLanguage())
        binding?.contactlessLoginLabel?.text = getStringResource(R.string.main_contactless_login_label, LanguageUtils.getLocaleForSelectedLanguage())
        binding?.contactlessLoginSubLabel?.text = getStringResource(R.string.main_contactless_login_sub_label, LanguageUtils.getLocaleForSelectedLanguage())
        binding?.backLabel?.text = getStringResource(R.string.back_label, LanguageUtils.getLocaleForSelectedLanguage())
        binding?.noInviteLabel?.text = getStringResource(R.string.guest_login_no_invite, LanguageUtils.getLocaleForSelectedLanguage())
        binding?.noInviteActionLabel?.text = getStringResource(R.string.guest_login_registration, LanguageUtils.getLocaleForSelectedLanguage())
        binding?.hintLabel?.text = getStringResource(R.string.guest_login_hint, LanguageUtils.getLocaleForSelectedLanguage())

        // Clipping is turned off on these containers and the QR container so their children can
        // draw past their own bounds.
        binding?.container7?.clipToPadding = false
        binding?.container7?.clipToOutline = false
        binding?.container7?.clipChildren = false

        binding?.container8?.clipToPadding = false
        binding?.container8?.clipToOutline = false
        binding?.container8?.clipChildren = false

        binding?.container10?.clipToPadding = false
        binding?.container10?.clipToOutline = false
        binding?.container10?.clipChildren = false

        binding?.qrContainer?.clipToPadding = false
        binding?.qrContainer?.clipToOutline = false
        binding?.qrContainer?.clipChildren = false

        // The snap helper centres one flag after a fling and is also used below to find which flag
        // ended up centred.
        val snapHelper = LinearSnapHelper()

        binding?.languagesRecyclerview?.layoutManager = langLayoutManager
        snapHelper.attachToRecyclerView(binding!!.languagesRecyclerview)
        binding?.languagesRecyclerview?.onFlingListener = snapHelper
        binding?.languagesRecyclerview?.adapter = langAdapter

        // Pad the list so the selected flag can be centred, then scroll to the current language
        binding?.languagesRecyclerview?.post {
            // Padding is half the list height minus half a flag, so the first and last flags can
            // also reach the centre; for example, a 600 px list with 100 px flags gives 300 - 50 =
            // 250 px.
            langAdapter.setPadding(((binding!!.languagesRecyclerview!!.height / 2f) - (controlActivity.resources.getDimensionPixelSize(R.dimen.main_flag_height) / 2f)).roundToInt())
            langAdapter.reload()
            val pos = langAdapter.indexOf(PreferenceHelper.languageCode)
            binding?.languagesRecyclerview?.smoothScrollToPosition(pos)
        }

        // Once scrolling settles, the language of the snapped flag is saved and the texts are
        // redrawn; a null or empty language code leaves the setting unchanged.
        binding?.languagesRecyclerview?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    snapHelper.findSnapView(langLayoutManager)?.let { view ->
                        val pos = langLayoutManager.getPosition(view)
                        val lang = langAdapter.getLanguageAtIndex(pos)
                        if (!lang.isNullOrEmpty()) {
                            PreferenceHelper.languageCode = lang
                            onAction(GuestLoginAction.UPDATE_UI)
                        }
                    }
                }
            }
        })
        onAction(GuestLoginAction.UPDATE_UI)
    }

    private fun timerUpdate() {}

    /**
     * Removing before posting keeps at most one pending timeout, so repeated calls extend the
     * deadline rather than stacking timers.
     */
    private fun resetTimeoutTimer() {
        controlActivity.handler.removeCallbacks(timeoutRunnable)
        controlActivity.handler.postDelayed(timeoutRunnable, 30000)
    }

    /**
     * Dispatches on the action value; actions not matched here are ignored. ERROR shows a dialog
     * only when data is an Error, and that dialog's callback clears lock so the next scan is
     * accepted; with other data lock keeps its value.
     */
    override fun onAction(action: Any, data: Any?) {
        if (action == GuestLoginAction.BACK) controlActivity.back()
        else if (action == GuestLoginAction.ERROR) {
            controlActivity.hideProgress()
            kotlin.runCatching { controlActivity.handler.removeCallbacks(socketTimeoutRunnable) }
            if (data is Error) controlActivity.showErrorDialog(data.message, object : IBaseCallback {
                override fun onAction(action: Any, data: Any?) {
                    lock = false
                }
            })
        } else if (action == GuestLoginAction.UPDATE_UI) {
            updateUI()
        } else if (action == GuestLoginAction.GUEST_REGISTRATION) {
            kotlin.runCatching { controlActivity.handler.removeCallbacks(socketTimeoutRunnable) }
            // Without company statements the guest goes straight to registration step 1, otherwise
            // to the statement screen first.
            if (CompanyHelper.getStatements().isNullOrEmpty()) controlActivity.loadFragment(GuestRegistrationFragment.get(1), true)
            else controlActivity.loadFragment(GuestStatementFragment.get(), true)
        } else if (action == LangAdapter.LangAction.LANG_SELECTED) {
            // Picking a language counts as activity, so the 30 second inactivity timer starts
            // again.
            resetTimeoutTimer()
            onAction(GuestLoginAction.UPDATE_UI)
        } else if (action == GuestLoginAction.SCAN_COMPLETE) {
            // data must be the scanned String, or the cast throws. If no FORWARD or ERROR cancels
            // the 15000 ms timer first, socketTimeoutRunnable reports a network timeout.
            controlActivity.showProgress()
            controlActivity.handler.postDelayed(socketTimeoutRunnable, 15000)
            SocketHelper.checkInGuest((data as String))
        } else if (action == GuestLoginAction.FORWARD) {
            kotlin.runCatching { controlActivity.handler.removeCallbacks(socketTimeoutRunnable) }
            controlActivity.hideProgress()
            // Routing by flags: accepted and completed goes to the done screen; accepted but not
            // completed goes to registration; not accepted goes to the statement screen, whatever
            // completedRegistration says.
            if (data is GuestResponse) {
                if (data.guest.acceptedAgreements && data.guest.completedRegistration) {
                    controlActivity.loadFragment(GuestDoneFragment.get(data), true)
                } else if (data.guest.acceptedAgreements) {
                    controlActivity.loadFragment(GuestRegistrationFragment.get(data), true)
                } else {
                    controlActivity.loadFragment(GuestStatementFragment.get(data), true)
                }
            } else onAction(GuestLoginAction.ERROR, ErrorHandler.resolve(ErrorEnum.UNKNOWN_ERROR))
        }
    }

    /**
     * Errors from outside are sent through the same ERROR branch, so progress is hidden and the
     * socket timeout is cancelled there too.
     */
    override fun onError(error: Error) {
        onAction(GuestLoginAction.ERROR, error)
    }

    override fun reloadFragment() {
        onAction(GuestLoginAction.UPDATE_UI)
    }

    /**
     * Reapplies every text in the selected locale and the company colours, so it runs after each
     * language change as well as on resume.
     */
    private fun updateUI() {
        binding?.contactlessUsageLabel?.text = getStringResource(R.string.main_contactless_use_description, LanguageUtils.getLocaleForSelectedLanguage())
        binding?.contactlessLoginLabel?.text = getStringResource(R.string.main_contactless_login_label, LanguageUtils.getLocaleForSelectedLanguage())
        binding?.contactlessLoginSubLabel?.text = getStringResource(R.string.main_contactless_login_sub_label, LanguageUtils.getLocaleForSelectedLanguage())
        binding?.backLabel?.text = getStringResource(R.string.back_label, LanguageUtils.getLocaleForSelectedLanguage())
        binding?.noInviteLabel?.text = getStringResource(R.string.guest_login_no_invite, LanguageUtils.getLocaleForSelectedLanguage())
        binding?.noInviteActionLabel?.text = getStringResource(R.string.guest_login_registration, LanguageUtils.getLocaleForSelectedLanguage())
        binding?.hintLabel?.text = getStringResource(R.string.guest_login_hint, LanguageUtils.getLocaleForSelectedLanguage())

        val primeColor = CompanyHelper.getPrimaryColor()
        val secondaryColor = CompanyHelper.getSecondaryColor()

        binding?.qrContainer?.background?.setTint(secondaryColor)
        binding?.topLeftDesignBg?.setColorFilter(primeColor)
        binding?.contactlessContainerBackground?.setColorFilter(primeColor)
        binding?.topLeftDesignBg?.setColorFilter(primeColor)
        binding?.backImage?.setColorFilter(secondaryColor)
        binding?.backLabel?.setTextColor(secondaryColor)
        binding?.hintLabel?.setTextColor(secondaryColor)

        binding?.noInviteLabel?.setTextColor(primeColor)
        binding?.noInviteActionLabel?.setTextColor(secondaryColor)
        binding?.noInviteActionImage?.setColorFilter(primeColor)
        binding?.contactlessLoginLabel?.setTextColor(secondaryColor)
        binding?.contactlessLoginSubLabel?.setTextColor(secondaryColor)
        binding?.languagesRecyclerview?.setBackgroundColor(CompanyHelper.getPrimaryColorWithAlpha())
        langAdapter.reload()
        // The QR image is only regenerated when a token is stored; otherwise the last bitmap shown
        // stays in place.
        if (!PreferenceHelper.token.isNullOrEmpty()) {
            val multiFormatWriter = MultiFormatWriter()
            val hintMap = HashMap<EncodeHintType, Any>()
            // A zero margin drops the quiet-zone border, so the 512 by 512 matrix is filled by the
            // code itself.
            hintMap[EncodeHintType.MARGIN] = 0
            val bitMatrix: BitMatrix = multiFormatWriter.encode(if (BuildConfig.BUILD_VERSION == ".stage") "https://tablog.example/guest-main/${PreferenceHelper.token}" else "https://tablog.example/guest-main/${PreferenceHelper.token}", BarcodeFormat.QR_CODE, 512, 512, hintMap)
            val qrBitmap = bitMatrix.createBitmap()
            binding?.mainQrImage?.setImageBitmap(qrBitmap)
        }
    }

    /**
     * Receives the detector's results; when several codes are in one batch, only the first item,
     * valueAt(0), is used. lock stays set until the error dialog's callback or onResume clears it.
     */
    private val processor = object : Detector.Processor<Barcode> {
        override fun release() {}
        override fun receiveDetections(detections: Detector.Detections<Barcode>?) {
            if (detections != null) {
                if (detections.detectedItems != null && detections.detectedItems.size() != 0) {
                    // Only handle one code at a time until the result has been processed
                    if (!lock) {
                        lock = true
                        val qrCode = detections.detectedItems.valueAt(0)
                        controlActivity.runOnUiThread(ReceiveDetectionsRunnable(this@GuestLoginFragment2, qrCode))
                        Log.d("GuestLoginFragment2", "Code detection")
                    }
                }
            }
        }
    }

    /**
     * Links the camera to the preview surface: the camera stops when the surface goes away and
     * starts when it is created.
     */
    private val surfaceCallback = object : SurfaceHolder.Callback {
        override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}
        override fun surfaceDestroyed(holder: SurfaceHolder) {
            cameraSource.stop()
        }

        override fun surfaceCreated(holder: SurfaceHolder) {
            // start can throw, for example when camera permission is missing; runCatching swallows
            // that, leaving the preview empty instead of crashing.
            kotlin.runCatching {
                cameraSource.start(holder)
            }
        }
    }

    /**
     * Posted 15000 ms after SCAN_COMPLETE and cancelled by FORWARD, ERROR or GUEST_REGISTRATION;
     * when it fires, the guest sees a network timeout error dialog.
     */
    private val socketTimeoutRunnable = object : Runnable {
        override fun run() {
            Log.d("GuestLoginFragment2", "Guest QR registration timed out.")
            onAction(GuestLoginAction.ERROR, ErrorHandler.resolve(ErrorEnum.NETWORK_ERROR, NETWORK_TIMEOUT_ERROR))
        }
    }

}
