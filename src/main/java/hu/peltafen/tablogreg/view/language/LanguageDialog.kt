/*
 * Builds a full-screen, non-cancelable language picker dialog with a transparent window
 * background, listing languages through a LanguageAdapter. Choosing a language or tapping the
 * surrounding container both cancel the dialog before the caller's callback runs. A language
 * choice passes its action and data through unchanged, while the container tap reports 0 as the
 * action.
 */
package hu.peltafen.tablogreg.view.language

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import hu.peltafen.tablogreg.base.interfaces.IBaseCallback
import hu.peltafen.tablogreg.databinding.DialogLanguageSelectorBinding

object LanguageDialog {

    fun createDialog(activity: Activity, callback: IBaseCallback): Dialog {
        val binding = DialogLanguageSelectorBinding.inflate(LayoutInflater.from(activity))
        val d = Dialog(activity, android.R.style.Theme_NoTitleBar_Fullscreen)
        d.setContentView(binding.root)
        d.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses and outside taps can't dismiss it, so a row click or a container click is
        // the only way out.
        d.setCanceledOnTouchOutside(false)
        d.setCancelable(false)

        binding.languages.layoutManager = LinearLayoutManager(activity)
        binding.languages.adapter = LanguageAdapter(activity, object : IBaseCallback {
            override fun onAction(action: Any, data: Any?) {
                d.cancel()
                callback.onAction(action, data)
            }
        })
        binding.container.setOnClickListener {
            d.cancel()
            callback.onAction(0)
        }

        return d
    }
}
