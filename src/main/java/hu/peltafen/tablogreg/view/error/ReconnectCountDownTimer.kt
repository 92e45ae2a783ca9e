/*
 * Counts down to a reconnect attempt and shows the seconds left in the fragment's reconnect label.
 * Each tick reads the current error code from the fragment's view model again, so the wording
 * follows an error change made mid-count. At the end it clears the fragment's lock, then either
 * requests company data again or reconnects the socket with the stored code, depending on the kind
 * of error.
 */
package hu.peltafen.tablogreg.view.error

import android.os.CountDownTimer

import hu.peltafen.tablogreg.R
import hu.peltafen.tablogreg.model.error.ErrorHandler
import hu.peltafen.tablogreg.model.helper.PreferenceHelper
import hu.peltafen.tablogreg.model.socket.SocketHelper
import hu.peltafen.tablogreg.util.LanguageUtils
import hu.peltafen.tablogreg.util.getStringResource

/**
 * CountDown timer a csatlakozáshoz
 */
class ReconnectCountDownTimer(
    private val fragment: ErrorFragment,
    millisInFuture: Long,
    countDownInterval: Long
) :
    CountDownTimer(millisInFuture, countDownInterval) {

    /**
     * Clearing lock first lets running() start the next cycle and lets onError replace the error
     * again.
     */
    override fun onFinish() {
        fragment.lock = false

        // With no view model or no error, a null code is passed and the branch choice is left to
        // isCompanyDataError.
        if (ErrorHandler.isCompanyDataError(fragment.viewModel?.error?.value?.code)) {
            fragment.viewModel?.reconnectLabel?.set(
                getStringResource(
                    R.string.error_splash_update_company_data,
                    LanguageUtils.getLocaleForSelectedLanguage()
                )
            )
            SocketHelper.getActualCompany()
        } else {
            fragment.viewModel?.reconnectLabel?.set(
                getStringResource(
                    R.string.error_splash_reconnecting,
                    LanguageUtils.getLocaleForSelectedLanguage()
                )
            )
            SocketHelper.connect(PreferenceHelper.code)
        }
    }

    /**
     * Integer division truncates the remaining time, so 9,600 ms shows as 9; the format string
     * takes that number as its argument.
     */
    override fun onTick(millisUntilFinished: Long) {
        if (ErrorHandler.isCompanyDataError(fragment.viewModel?.error?.value?.code)) {
            fragment.viewModel?.reconnectLabel?.set(
                String.format(
                    getStringResource(
                        R.string.error_splash_update_company_data_time,
                        LanguageUtils.getLocaleForSelectedLanguage()
                    ), (millisUntilFinished / 1000)
                )
            )
        } else {
            fragment.viewModel?.reconnectLabel?.set(
                String.format(
                    getStringResource(
                        R.string.error_splash_reconnecting_time,
                        LanguageUtils.getLocaleForSelectedLanguage()
                    ), (millisUntilFinished / 1000)
                )
            )
        }
    }
}
