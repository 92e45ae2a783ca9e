/*
 * Builds three full-screen, non-cancellable dialogs (message, two-choice option, and error) and
 * returns each without showing it, so the caller must call show(). Each one inflates its view
 * binding, wraps the root in a Dialog with a transparent window background, and fills in its
 * texts. Its click listeners first cancel the dialog and then notify the optional IBaseCallback.
 * The object keeps no state of its own; the option dialog reads its colours from CompanyHelper and
 * its text size from PreferenceHelper each time it is built.
 */
package hu.peltafen.tablogreg.view.dialogs

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import hu.peltafen.tablogreg.R
import hu.peltafen.tablogreg.base.BaseActivity
import hu.peltafen.tablogreg.base.interfaces.IBaseCallback
import hu.peltafen.tablogreg.databinding.DialogErrorBinding
import hu.peltafen.tablogreg.databinding.DialogMessageBinding
import hu.peltafen.tablogreg.databinding.DialogOptionsBinding
import hu.peltafen.tablogreg.model.helper.CompanyHelper
import hu.peltafen.tablogreg.model.helper.PreferenceHelper
import hu.peltafen.tablogreg.util.LanguageUtils
import hu.peltafen.tablogreg.util.getStringResource
import androidx.core.content.ContextCompat

object GeneralDialogs {

    /**
     * Only the option dialog's two buttons report these values; every container tap reports Unit
     * instead, so a callback must handle both kinds of value.
     */
    enum class DialogAction {
        POSITIVE,
        NEGATIVE
    }

    /**
     * A null or empty title hides the title view, so the message alone is shown.
     */
    fun createMessageDialog(activity: Activity, title: String?, message: String, callback: IBaseCallback? = null): Dialog {
        val binding = DialogMessageBinding.inflate(LayoutInflater.from(activity))
        val dialog = Dialog(activity, android.R.style.Theme_NoTitleBar_Fullscreen)
        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        // With both outside taps and the back key disabled, the container listener is the only way
        // this dialog closes.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)

        val bgColor = ContextCompat.getColor(activity, R.color.colorTestPrime)
        val text = ContextCompat.getColor(activity, android.R.color.white)
        binding.dialogBg.setColorFilter(bgColor)

        if (title.isNullOrEmpty()) {
            // GONE rather than INVISIBLE, so the hidden title takes up no layout space.
            binding.title.visibility = View.GONE
            binding.title.text = ""
        } else {
            binding.title.visibility = View.VISIBLE
            binding.title.text = title
        }
        binding.message.text = message
        // A tap anywhere on the container closes the dialog and reports Unit, meaning no choice
        // was made.
        binding.container.setOnClickListener {
            dialog.cancel()
            callback?.onAction(Unit)
        }
        return dialog
    }


    /**
     * A null or empty negative hides that button, leaving a single-choice dialog.
     */
    fun createOptionDialog(activity: Activity, title: String, message: String, positive: String, negative: String?, callback: IBaseCallback? = null): Dialog {
        val binding = DialogOptionsBinding.inflate(LayoutInflater.from(activity))
        val dialog = Dialog(activity, android.R.style.Theme_NoTitleBar_Fullscreen)
        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)

        val bgColor = CompanyHelper.getPrimaryColor()
        val dialogColor = CompanyHelper.getSecondaryColor()
        val text = ContextCompat.getColor(activity, R.color.colorText4)
        val textSize = PreferenceHelper.guestRegTextSize
        // The title is scaled from the stored size, so a size of 20 gives the title 24sp while the
        // message and buttons stay at 20sp.
        binding.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize * 1.2f)
        binding.message.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        binding.positive.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        binding.negative.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)

        // The buttons are filled with the primary colour, and their text takes the secondary
        // colour, which is also the dialog background tint.
        binding.positive.background.setTint(bgColor)
        binding.negative.background.setTint(bgColor)

        binding.title.setTextColor(text)
        binding.message.setTextColor(text)
        binding.positive.setTextColor(dialogColor)
        binding.negative.setTextColor(dialogColor)

        binding.dialogBg.setColorFilter(dialogColor)

        binding.title.text = title
        binding.message.text = message
        binding.positive.text = positive
        // The button gets blank text when null, and the next line hides it in that case.
        binding.negative.text = negative ?: ""
        binding.negative.visibility = if (negative.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.positive.setOnClickListener {
            dialog.cancel()
            callback?.onAction(DialogAction.POSITIVE)
        }
        binding.negative.setOnClickListener {
            dialog.cancel()
            callback?.onAction(DialogAction.NEGATIVE)
        }
        // A tap on the container closes the dialog without a choice and reports Unit, not a
        // DialogAction.
        binding.container.setOnClickListener {
            dialog.cancel()
            callback?.onAction(Unit)
        }

        return dialog
    }

    /**
     * The back label is resolved for the language the app has selected, not taken from the device
     * locale.
     */
    fun createErrorDialog(activity: BaseActivity, title: String, message: String, callback: IBaseCallback?): Dialog {
        val binding = DialogErrorBinding.inflate(LayoutInflater.from(activity))
        val dialog = Dialog(activity, android.R.style.Theme_NoTitleBar_Fullscreen)
        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)

        binding.backAction.text = getStringResource(R.string.back_label, LanguageUtils.getLocaleForSelectedLanguage())
        binding.title.visibility = View.VISIBLE
        binding.title.text = title
        binding.message.text = message
        // Dismissal is wired only to the container; no listener is set on backAction here.
        binding.container.setOnClickListener {
            dialog.cancel()
            callback?.onAction(Unit)
        }
        return dialog
    }
}
