/*
 * Shows an error screen for an Error passed in through get(), and reconnects in the background
 * with a language picker. onStart loads the payload into the view model, and an observer copies
 * the error's message into the cause text. Picking a language redraws every label and localizes
 * the current error again. Between onResume and onPause, socket broadcasts are each turned into a
 * runnable on the UI thread. Reconnect cycles are posted on the activity handler, and the lock
 * flag, which ReconnectCountDownTimer.onFinish clears, keeps a second cycle from starting and
 * stops onError from replacing the shown error.
 */
package hu.peltafen.tablogreg.view.error

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import hu.peltafen.tablogreg.R
import hu.peltafen.tablogreg.base.BaseFragment
import hu.peltafen.tablogreg.databinding.FragmentErrorBinding
import hu.peltafen.tablogreg.model.error.Error
import hu.peltafen.tablogreg.model.error.localize
import hu.peltafen.tablogreg.model.socket.EVENT_CONNECT
import hu.peltafen.tablogreg.model.socket.EVENT_CONNECTING
import hu.peltafen.tablogreg.model.socket.EVENT_CONNECT_ERROR
import hu.peltafen.tablogreg.model.socket.EVENT_DISCONNECT
import hu.peltafen.tablogreg.model.socket.EVENT_ERROR
import hu.peltafen.tablogreg.util.LanguageUtils
import hu.peltafen.tablogreg.util.SUPPORTED_LANGUAGES
import hu.peltafen.tablogreg.util.getStringResource

import java.util.Locale

/**
 * Fragment a hiba oldalhoz
 */
class ErrorFragment : BaseFragment<FragmentErrorBinding, ErrorViewModel>(),
    ErrorViewModel.IErrorCallback {

    /**
     * The "payload" key written here is the same key onStart reads, so the two must stay in step.
     */
    companion object {
        /**
         * @param error Hiba objektum
         */
        fun get(error: Error): ErrorFragment {
            val fragment = ErrorFragment()
            val bundle = Bundle()

            bundle.putParcelable("payload", error)
            fragment.arguments = bundle

            return fragment
        }
    }

    /**
     * Automatikus kapcsolódás
     */
    var countDownTimer: CountDownTimer? = null

    /**
     * Zárolás
     */
    var lock = false

    /**
     * Újracsatlakozás
     */
    var reconnectDelayMs = 10 * 1000L

    /**
     * Újracsatlakozási max ds
     */
    private var reconnectMaxDelayMs = 300 * 1000L

    /**
     * One shared instance, so removeCallbacks in onPause can find every post made by onCreate and
     * running().
     */
    private val reconnectRunnable = ReconnectRunnable(this)

    /**
     * Socket broadcast
     */
    private val socketBroadcastReceiver = object : BroadcastReceiver() {
        // A null intent or any other action matches no branch and is ignored.
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                EVENT_CONNECTING -> {
                    controlActivity.runOnUiThread(ConnectingRunnable())
                }
                EVENT_ERROR -> {
                    controlActivity.runOnUiThread(ErrorRunnable(this@ErrorFragment, intent))
                }
                EVENT_DISCONNECT -> {
                    controlActivity.runOnUiThread(DisconnectRunnable(this@ErrorFragment))
                }
                EVENT_CONNECT -> {
                    controlActivity.runOnUiThread(ConnectRunnable())
                }
                EVENT_CONNECT_ERROR -> {
                    controlActivity.runOnUiThread(ConnectErrorRunnable(this@ErrorFragment))
                }
            }
        }
    }

    /**
     * Gombokhoz az adapter
     */
    private val langAdapter by lazy {
        LangAdapter(controlActivity, this)
    }

    /**
     * Újracsatlakozási redelésre futattás
     */
    fun running() {
        // While a cycle is pending this returns at once, so repeated calls neither double the
        // delay again nor post a second runnable.
        if (lock) return

        lock = true
        // The delay doubles for each cycle until it reaches the cap. From 10 s it goes 20, 40, 80,
        // 160, then 320 s, so the last step can pass reconnectMaxDelayMs once.
        if (reconnectDelayMs < reconnectMaxDelayMs) reconnectDelayMs *= 2

        controlActivity.handler.post(reconnectRunnable)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The first cycle is posted directly, skipping running(), so lock stays unchanged and the
        // delay is not doubled here.
        controlActivity.handler.post(reconnectRunnable)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding outlives view recreation; when it exists, the view model is recovered from
        // it, and initLayout and the observer are not set up a second time.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_error, container, false)
            // The fragment is passed as the view model's callback, so onError and onAction below
            // receive its events.
            viewModel = ErrorViewModel(this).also {
                binding!!.vm = it
            }
            initLayout()
            // Observes with this fragment as owner, so the cause text follows every error change
            // until the fragment is destroyed, and the observer is then removed.
            viewModel?.error?.observe(this, Observer {
                viewModel?.cause?.set(it.message)
            })
        } else viewModel = binding!!.vm

        return binding!!.root
    }

    /**
     * Kezdeti lokláció beállítása egyből az adapterre
     */
    private fun initLayout() {
        updateUI()

        // A tag such as "en-US" is cut to "en" before checking it against the supported list.
        var defaultLang = Locale.getDefault().language
        if (defaultLang.contains("-")) {
            defaultLang = defaultLang.split("-").first()
        }

        // An unsupported language, for example "xx", falls back to the first entry of
        // SUPPORTED_LANGUAGES.
        if (defaultLang !in SUPPORTED_LANGUAGES) defaultLang =
            SUPPORTED_LANGUAGES.first()

        viewModel?.multiLanguageError?.put(defaultLang, "")

        // reverseLayout is true, so items are laid out from the right edge leftwards.
        binding?.languagesRecyclerview?.layoutManager = LinearLayoutManager(
            controlActivity,
            LinearLayoutManager.HORIZONTAL,
            true
        )
        binding?.languagesRecyclerview?.adapter = langAdapter
        // updateUI already built and reloaded the adapter before it was attached; this reload runs
        // after the adapter is attached and after the default language entry is added.
        langAdapter.reload()
    }

    /**
     * UI frissítés
     */
    private fun updateUI() {
        // Every label uses the selected language's locale, not the device locale, so calling
        // updateUI again is enough to switch language.
        binding?.title?.text = getStringResource(
            R.string.error_splash_title, LanguageUtils.getLocaleForSelectedLanguage()
        )
        binding?.subTitle?.text = getStringResource(
            R.string.error_splash_sub_title, LanguageUtils.getLocaleForSelectedLanguage()
        )
        binding?.causeTitleLabel?.text = getStringResource(
            R.string.error_splash_cause_title, LanguageUtils.getLocaleForSelectedLanguage()
        )
        binding?.serviceMenuAction?.text = getStringResource(
            R.string.service_menu_title, LanguageUtils.getLocaleForSelectedLanguage()
        )

        // Writing the localized copy back fires the observer, which refreshes the cause text.
        viewModel?.error?.value?.let {
            viewModel?.error?.value = it.localize()
        }

        langAdapter.reload()
    }

    override fun onStart() {
        super.onStart()

        // The arguments keep the payload, so every restart loads it again and sets lock, which
        // overrides any error that arrived through onError.
        val payload: Parcelable? = arguments?.getParcelable("payload")
        if (payload != null) {
            lock = true

            // The cast relies on the payload having been stored by get().
            viewModel?.error?.value = payload as Error
        }
    }


    override fun onResume() {
        super.onResume()

        controlActivity.currentFragment = this

        // The same receiver is registered for five actions, so the single unregister in onPause
        // removes all of them.
        controlActivity.registerReceiver(
            socketBroadcastReceiver,
            IntentFilter(EVENT_CONNECTING)
        )
        controlActivity.registerReceiver(
            socketBroadcastReceiver,
            IntentFilter(EVENT_CONNECT)
        )
        controlActivity.registerReceiver(
            socketBroadcastReceiver,
            IntentFilter(EVENT_CONNECT_ERROR)
        )
        controlActivity.registerReceiver(
            socketBroadcastReceiver,
            IntentFilter(EVENT_DISCONNECT)
        )
        controlActivity.registerReceiver(
            socketBroadcastReceiver,
            IntentFilter(EVENT_ERROR)
        )
    }

    override fun onPause() {
        super.onPause()

        // unregisterReceiver throws if the receiver is not registered; runCatching swallows that,
        // so onPause cannot crash here.
        runCatching {
            controlActivity.unregisterReceiver(socketBroadcastReceiver)
        }

        runCatching {
            controlActivity.handler.removeCallbacks(reconnectRunnable)
        }

        // Cancelling stops further ticks and onFinish from running while paused.
        countDownTimer?.cancel()
    }

    override fun onError(error: Error) {
        // While locked, incoming errors are dropped so the shown error stays in place.
        if (!lock) viewModel!!.error.value = error
    }

    /**
     * data is not read; both language actions end in updateUI.
     */
    override fun onAction(action: Any, data: Any?) {
        when (action) {
            ErrorViewModel.ErrorAction.SERVICE_MENU -> {
                controlActivity.openServiceMenu(true)
            }
            ErrorViewModel.ErrorAction.LANG_SELECTED -> {
                updateUI()
            }
            // The adapter's selection is forwarded as the view model's action, so both sources
            // share one path.
            LangAdapter.LangAction.LANG_SELECTED -> {
                onAction(ErrorViewModel.ErrorAction.LANG_SELECTED)
            }
        }
    }
}
