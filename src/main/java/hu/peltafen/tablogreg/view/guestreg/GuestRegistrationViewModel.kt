package hu.peltafen.tablogreg.view.guestreg

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import hu.peltafen.tablogreg.R
import hu.peltafen.tablogreg.base.interfaces.IBaseCallback
import hu.peltafen.tablogreg.model.error.ErrorEnum
import hu.peltafen.tablogreg.model.error.ErrorHandler
import hu.peltafen.tablogreg.model.error.LOCAL_GUEST_REG_EMPTY_FIELD

/**
 * Page 1 holds the required names and the company, page 2 the optional host and comment.
 */
class GuestRegistrationViewModel(val callback: IGuestRegistrationCallback) {

    val firstname = ObservableField("")
    val lastname = ObservableField("")
    val company = ObservableField("")
    val host = ObservableField("")
    val comment = ObservableField("")

    var currentPage = 1
    val page1Visibility = ObservableInt(View.VISIBLE)
    val page2Visibility = ObservableInt(View.GONE)

    /**
     * The first and last name are required on page 1; an empty one is reported as -10002.
     */
    fun checkInput(): Boolean {
        if (currentPage == 1 && (firstname.get().isNullOrBlank() || lastname.get().isNullOrBlank())) {
            callback.onAction(GuestRegistrationAction.ERROR, ErrorHandler.resolve(ErrorEnum.LOCAL_ERROR, LOCAL_GUEST_REG_EMPTY_FIELD))
            return false
        }
        return true
    }

    /**
     * The page counters move between the pages: 1 goes back from page 2, 2 goes on from page 1.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.back_action -> callback.onAction(GuestRegistrationAction.BACK)
            R.id.page_counter_1 -> if (currentPage == 2) callback.onAction(GuestRegistrationAction.BACK)
            R.id.page_counter_2 -> if (currentPage == 1 && checkInput()) callback.onAction(GuestRegistrationAction.FORWARD)
            R.id.reg_input_next_action -> if (checkInput()) callback.onAction(GuestRegistrationAction.FORWARD)
        }
    }

    enum class GuestRegistrationAction {
        ERROR,
        BACK,
        FORWARD,
        SEND_SUCCESS
    }

    interface IGuestRegistrationCallback : IBaseCallback
}
