/*
 * Abstract activity base that keeps the screen on, blocks back navigation and forces immersive
 * full screen again on resume, focus change, configuration change and keyboard open or close.
 * While resumed, it runs a repeating timer on the main-thread handler that calls timerUpdate every
 * timerRate milliseconds; subclasses override both. It also gives subclasses UI helpers: one
 * reusable progress overlay attached to the root layout, error and message dialogs that replace
 * each other through one shared field, and keyboard hiding. Kiosk lock-task mode changes only when
 * the stored preference allows it. A banned token leads through an error dialog to logout, which
 * wipes stored data, disconnects the socket and restarts at the splash screen in a fresh task.
 */
package hu.peltafen.tablogreg.base

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.work.WorkManager
import hu.peltafen.tablogreg.R
import hu.peltafen.tablogreg.base.interfaces.IBaseCallback
import hu.peltafen.tablogreg.model.error.ErrorEnum
import hu.peltafen.tablogreg.model.error.ErrorHandler
import hu.peltafen.tablogreg.model.error.TOKEN_BANNED_ERROR
import hu.peltafen.tablogreg.model.helper.CompanyHelper
import hu.peltafen.tablogreg.model.helper.PreferenceHelper
import hu.peltafen.tablogreg.model.socket.SocketHelper
import hu.peltafen.tablogreg.printer.PdfPrint
import hu.peltafen.tablogreg.printer.common.MsgHandle
import hu.peltafen.tablogreg.util.LanguageUtils
import hu.peltafen.tablogreg.util.addKeyboardToggleListener
import hu.peltafen.tablogreg.util.getStringResource
import hu.peltafen.tablogreg.view.dialogs.GeneralDialogs
import hu.peltafen.tablogreg.view.splash.SplashActivity

abstract class BaseActivity : AppCompatActivity() {

    /**
     * Created on first use and bound to the main looper, so the timer and anything else posted
     * here run on the UI thread.
     */
    val handler: Handler by lazy {
        Handler(mainLooper)
    }

    /**
     * Calls timerUpdate and then reposts itself, so ticks repeat until onPause removes it;
     * timerRate is read on every tick, so a subclass can change the interval while it runs.
     */
    private val timerRunnable = object : Runnable {
        override fun run() {
            timerUpdate()
            handler.postDelayed(this, timerRate())
        }
    }

    abstract fun initLayout()

    /**
     * Built on the first showProgress and then reused; because it is clickable and focusable, it
     * takes the touches meant for the views beneath it while shown.
     */
    private val progressOverlay: RelativeLayout by lazy {
        RelativeLayout(this).apply {
            isClickable = true
            isFocusable = true
            // The id lets showProgress and hideProgress tell whether the overlay is already
            // attached.
            id = R.id.progress_overlay
            elevation = 15f
            layoutParams =
                RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundColor(Color.parseColor("#86000000"))
            addView(ProgressBar(this@BaseActivity).apply {
                val size = resources.getDimensionPixelSize(R.dimen.progress_size)
                layoutParams = RelativeLayout.LayoutParams(size, size).apply {
                    addRule(RelativeLayout.CENTER_IN_PARENT)
                }
                // The spinner takes CompanyHelper's primary color once, when the overlay is built,
                // so later color changes don't reach it.
                CompanyHelper.getPrimaryColor().let {
                    indeterminateTintList = ColorStateList.valueOf(it)
                    progressTintList = ColorStateList.valueOf(it)
                    secondaryProgressTintList = ColorStateList.valueOf(it)
                }
            })
        }
    }

    open fun timerUpdate() {}

    /**
     * Default interval is 30 * 1000 = 30000 ms, one tick every 30 seconds.
     */
    open fun timerRate(): Long = 30 * 1000

    val workManager: WorkManager by lazy {
        WorkManager.getInstance(this)
    }

    /**
     * Printing state exposed to subclasses; this class only declares these fields.
     */
    var mHandle: MsgHandle? = null
    var mPrinterError: String? = null
    var mPrinterBusy = false
    var mPrintJob: Runnable? = null
    var mPdfPrinter: PdfPrint? = null
    /**
     * Shared by showErrorDialog and showDialog, so opening one cancels a dialog from the other
     * that is still showing.
     */
    private var dialog: Dialog? = null
    private val wm: WindowManager by lazy { getSystemService(Context.WINDOW_SERVICE) as WindowManager }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the display awake while this window is visible.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // adding onSoftKeyboardOpened listener to remove nav bar, when keyboard is hided
        addKeyboardToggleListener { hideSystemUI() }
        // Runs after every layout pass; for example, a 2000 px root with r.bottom at 1600 gives a
        // 400 px keypad, which is above 300, so the bars are hidden again.
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val r = Rect()
                window.decorView.getWindowVisibleDisplayFrame(r)
                val screenHeight = window.decorView.rootView.height
                val keypadHeight = screenHeight - r.bottom
                if (keypadHeight > screenHeight * 0.15) { // 0.15 ratio is perhaps enough to determine keypad height.
                    hideSystemUI()
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Posting at once makes the first timerUpdate run on resume, and later ones every
        // timerRate() ms.
        handler.post(timerRunnable)
        hideSystemUI()
    }

    override fun onPause() {
        super.onPause()
        // Stops the repeating timer so it doesn't tick while the activity is out of the
        // foreground.
        handler.removeCallbacks(timerRunnable)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The system can show the bars again after focus or configuration changes, so immersive
        // mode is reapplied here and in onConfigurationChanged.
        hideSystemUI()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        hideSystemUI()
    }

    override fun onBackPressed() {
        // Überschreiben Sie die onBackPressed()-Methode, um das Zurücknavigieren zu verhindern
        // Entfernen Sie den Code der super.onBackPressed() Methode, um das Zurücknavigieren vollständig zu deaktivieren
    }

    fun hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        var view = currentFocus
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = View(this)
        }
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun hideSystemUI() {
        val rootView = window.decorView
        // Lays content out behind the bars and hides both status and navigation bars; the sticky
        // immersive flag lets a swipe bring them back only briefly.
        rootView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN
    }

    /**
     * Cancels a still-showing dialog, builds an error dialog titled with error_title in the
     * selected language, passes callback to it, and returns whatever the shared field holds
     * afterwards.
     */
    fun showErrorDialog(message: String, callback: IBaseCallback? = null): Dialog? {
        if (dialog != null && dialog!!.isShowing) dialog?.cancel()
        try {
            dialog = GeneralDialogs.createErrorDialog(
                this,
                getStringResource(
                    R.string.error_title,
                    LanguageUtils.getLocaleForSelectedLanguage()
                ),
                message,
                callback = callback
            )
            if (dialog != null) dialog!!.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dialog
    }

    /**
     * Same replace-and-show flow as showErrorDialog, but with an untitled plain message dialog.
     */
    fun showDialog(message: String): Dialog? {
        if (dialog != null && dialog!!.isShowing) dialog?.cancel()
        try {
            dialog = GeneralDialogs.createMessageDialog(this, title = null, message = message)
            if (dialog != null) dialog!!.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dialog
    }

    /**
     * Adds the overlay as the last child of the layout set by setContentView, so it draws over the
     * content; the id check avoids a second addView of a view that already has a parent. If there
     * is no child ViewGroup, the exception is caught and nothing is added.
     */
    fun showProgress() {
        try {
            findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0).apply {
                this as ViewGroup
                if (this.findViewById<View>(R.id.progress_overlay) == null) {
                    this.addView(progressOverlay, this.childCount)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Removes the overlay only if it is found, so calling this with no overlay shown does nothing.
     */
    fun hideProgress() {
        try {
            findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0).apply {
                this as ViewGroup
                if (this.findViewById<View>(R.id.progress_overlay) != null) {
                    this.removeView(progressOverlay)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Empty hook for subclasses; nothing in this class calls it.
     */
    open fun reload() {}

    fun enterKioskMode() {
        // Kiosk-Modus aktivieren
        if (PreferenceHelper.isKioskEnabled) {
            startLockTask()
        }
    }

    /**
     * Lock task is ended only when the kiosk preference is on, and any exception from stopLockTask
     * is ignored.
     */
    fun leaveKioskMode() {
        if (PreferenceHelper.isKioskEnabled) {
            // Kiosk-Modus deaktivieren
            try {
                stopLockTask()
            } catch (_: Exception) {
            }
        }
    }

    fun bannedToken() {
        // Whatever action the dialog reports, the callback logs out.
        showErrorDialog(ErrorHandler.resolve(ErrorEnum.LOCAL_ERROR, TOKEN_BANNED_ERROR).message, object: IBaseCallback {
            override fun onAction(action: Any, data: Any?) {
                logout()
            }
        })
    }

    fun logout() {
        // Stored preferences, company data and the socket connection are cleared before the
        // restart, so the splash screen starts from an empty state.
        PreferenceHelper.clear()
        CompanyHelper.clear()

        SocketHelper.disconnect()
        val mainIntent = Intent(this, SplashActivity::class.java)
        mainIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // CLEAR_TASK together with NEW_TASK removes every activity in the task, so the splash
        // becomes the only screen; finish() then ends this instance.
        mainIntent.flags = mainIntent.flags or Intent.FLAG_ACTIVITY_CLEAR_TASK
        mainIntent.flags = mainIntent.flags or Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(mainIntent)

        finish()
    }
}
