/*
 * Runs a guest check-in screen that scans a QR code with the front camera and sends it over the
 * socket. onResume builds a QR-only BarcodeDetector and CameraSource, starts the camera on the
 * background surface and attaches GuestLoginProcessor; onPause releases them again. SCAN_COMPLETE
 * takes the code string, calls SocketHelper.checkInGuest and arms a timeout.
 * GuestLoginSocketReceiver listens for the success broadcast, and FORWARD cancels the timeout and
 * opens GuestDoneFragment, while errors and the timeout go to ERROR. The shared lock flag blocks
 * further scans until an error dialog reports back.
 */
package hu.peltafen.tablogreg.view.guestlogin

import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector

import hu.peltafen.tablogreg.R
import hu.peltafen.tablogreg.base.BaseFragment
import hu.peltafen.tablogreg.base.interfaces.IBaseCallback
import hu.peltafen.tablogreg.databinding.FragmentGuestLoginBinding
import hu.peltafen.tablogreg.model.data.GuestResponse
import hu.peltafen.tablogreg.model.error.Error
import hu.peltafen.tablogreg.model.error.ErrorEnum
import hu.peltafen.tablogreg.model.error.ErrorHandler
import hu.peltafen.tablogreg.model.error.NETWORK_TIMEOUT_ERROR
import hu.peltafen.tablogreg.model.helper.CompanyHelper
import hu.peltafen.tablogreg.model.socket.EVENT_GUEST_LOGIN_SUCCESS
import hu.peltafen.tablogreg.model.socket.SocketHelper
import hu.peltafen.tablogreg.util.LanguageUtils
import hu.peltafen.tablogreg.util.getStringResource
import hu.peltafen.tablogreg.view.guestdone.GuestDoneFragment
import hu.peltafen.tablogreg.view.guestreg.GuestRegistrationFragment
import hu.peltafen.tablogreg.view.gueststatement.GuestStatementFragment

class GuestLoginFragment : BaseFragment<FragmentGuestLoginBinding, GuestLoginViewModel>(),
    GuestLoginViewModel.IGuestLoginCallback {

    companion object {
        fun get(): GuestLoginFragment {
            return GuestLoginFragment()
        }
    }

    /**
     * Set by GuestLoginProcessor on the first detection so that later frames are ignored; in this
     * code it is cleared only from the error dialog's callback in onAction.
     */
    var lock = false
    /**
     * Built anew in every onResume and released in onPause, so it is only usable between those two
     * calls.
     */
    private lateinit var cameraSource: CameraSource
    private lateinit var detector: BarcodeDetector

    private val socketBroadcastReceiver = GuestLoginSocketReceiver(this)

    // Reports a network error when the check-in gets no socket answer in time
    private val socketTimeoutRunnable: Runnable = Runnable {
        onAction(GuestLoginViewModel.GuestLoginAction.ERROR, ErrorHandler.resolve(ErrorEnum.NETWORK_ERROR, NETWORK_TIMEOUT_ERROR))
    }

    /**
     * Ties the camera to the background surface: the preview starts once the surface exists and
     * stops when the surface is destroyed.
     */
    private val surfaceCallback = object : SurfaceHolder.Callback {
        override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {

        }

        override fun surfaceDestroyed(holder: SurfaceHolder) {
            cameraSource.stop()
        }

        override fun surfaceCreated(holder: SurfaceHolder) {
            // Any exception thrown by start is swallowed here instead of crashing the fragment.
            runCatching {
                cameraSource.start(holder)
            }
        }

    }

    private val processor = GuestLoginProcessor(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // When onCreateView runs again for the same instance, the existing binding and its view
        // model are reused, so initLayout runs only once per binding.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_guest_login, container, false)
            viewModel = GuestLoginViewModel(this)
            binding!!.vm = viewModel
            initLayout()
        } else {
            viewModel = binding!!.vm
        }

        return binding!!.root
    }

    /**
     * Texts are looked up in the locale of the selected language rather than the device locale,
     * and then the company colors are applied.
     */
    private fun initLayout() {
        binding?.backLabel?.text =
            getStringResource(R.string.back_label, LanguageUtils.getLocaleForSelectedLanguage())
        binding?.noInviteLabel?.text =
            getStringResource(R.string.guest_login_no_invite, LanguageUtils.getLocaleForSelectedLanguage())
        binding?.noInviteActionLabel?.text =
            getStringResource(R.string.guest_login_registration, LanguageUtils.getLocaleForSelectedLanguage())
        binding?.hintLabel?.text =
            getStringResource(R.string.guest_login_hint, LanguageUtils.getLocaleForSelectedLanguage())
        updateUI()
    }

    override fun onResume() {
        super.onResume()
        controlActivity.currentFragment = this
        // Registered on each resume and unregistered in onPause; RECEIVER_NOT_EXPORTED keeps other
        // apps from delivering this action to it.
        ContextCompat.registerReceiver(
            controlActivity,
            socketBroadcastReceiver,
            IntentFilter(EVENT_GUEST_LOGIN_SUCCESS),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        // Only QR codes are decoded, and the camera uses the front lens with autofocus.
        detector = BarcodeDetector.Builder(controlActivity)
            .setBarcodeFormats(Barcode.QR_CODE)
            .build()
        cameraSource = CameraSource.Builder(controlActivity, detector)
            .setAutoFocusEnabled(true)
            .setFacing(CameraSource.CAMERA_FACING_FRONT)
            .build()
        binding?.background?.holder?.addCallback(surfaceCallback)
        detector.setProcessor(processor)
    }

    override fun onPause() {
        super.onPause()
        // Tears down what onResume set up. The unregister and removeCallbacks calls are wrapped
        // because they can run when nothing is registered or posted, and unregisterReceiver throws
        // in that case.
        processor.release()
        detector.release()
        cameraSource.stop()
        cameraSource.release()
        runCatching {
            controlActivity.unregisterReceiver(socketBroadcastReceiver)
        }
        runCatching {
            controlActivity.handler.removeCallbacks(socketTimeoutRunnable)
        }
    }

    override fun reloadFragment() {

    }

    private fun updateUI() {
        val primeColor = CompanyHelper.getPrimaryColor()
        val secondaryColor = CompanyHelper.getSecondaryColor()
        binding?.topLeftDesignBg?.setColorFilter(primeColor)
        binding?.backImage?.setColorFilter(secondaryColor)
        binding?.backLabel?.setTextColor(secondaryColor)
        binding?.hintLabel?.setTextColor(primeColor)
        binding?.regHintImage?.setColorFilter(secondaryColor)
        binding?.noInviteLabel?.setTextColor(primeColor)
        binding?.noInviteActionLabel?.setTextColor(secondaryColor)
        binding?.noInviteActionImage?.setColorFilter(primeColor)
        binding?.noInviteImage?.setColorFilter(secondaryColor)
    }

    override fun onAction(action: Any, data: Any?) {
        when (action) {
            GuestLoginViewModel.GuestLoginAction.BACK -> {
                controlActivity.back()
            }
            // data must be a GuestResponse, or the cast throws. The timeout is cancelled first so
            // that it cannot raise an error after a success.
            GuestLoginViewModel.GuestLoginAction.FORWARD -> {
                runCatching {
                    controlActivity.handler.removeCallbacks(socketTimeoutRunnable)
                }
                controlActivity.hideProgress()
                controlActivity.loadFragment(
                    GuestDoneFragment.get(data as GuestResponse),
                    true
                )
            }
            GuestLoginViewModel.GuestLoginAction.SCAN_COMPLETE -> {
                controlActivity.showProgress()
                // data must be the scanned string. The progress indicator stays up until FORWARD
                // or ERROR hides it; if neither comes within 20000 ms (20 s),
                // socketTimeoutRunnable raises ERROR.
                SocketHelper.checkInGuest(data as String)
                controlActivity.handler.postDelayed(socketTimeoutRunnable, 20000)
            }
            GuestLoginViewModel.GuestLoginAction.GUEST_REG -> {
                // If the company has no statements (null or empty), the guest goes straight to
                // registration; otherwise the statement screen comes first.
                if (CompanyHelper.getStatements().isNullOrEmpty()) {
                    controlActivity.loadFragment(
                        GuestRegistrationFragment.get(1),
                        true
                    )
                } else {
                    controlActivity.loadFragment(GuestStatementFragment.get(), true)
                }

            }
            GuestLoginViewModel.GuestLoginAction.ERROR -> {
                controlActivity.hideProgress()
                runCatching {
                    controlActivity.handler.removeCallbacks(socketTimeoutRunnable)
                }
                // Only an Error payload shows a dialog. lock is reset when the dialog calls back,
                // and that lets the processor accept the next code.
                if (data is Error) {
                    controlActivity.showErrorDialog(data.message, object : IBaseCallback {
                        override fun onAction(action: Any, data: Any?) {
                            lock = false
                        }
                    })
                }

            }
        }
    }

    /**
     * Errors reported through the callback interface take the same path as ERROR actions.
     */
    override fun onError(error: Error) {
        onAction(GuestLoginViewModel.GuestLoginAction.ERROR, error)
    }
}
