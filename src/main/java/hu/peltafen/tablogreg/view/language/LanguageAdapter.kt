/*
 * Lists selectable languages in a RecyclerView, with one row per language code showing a flag
 * drawable and a localized name tinted with the company primary colour. Rows are filled from a
 * private copy of the company's available languages, and reload replaces that copy wholesale.
 * Tapping a row stores the lowercased code and its displayed name in preferences, then reports
 * LANG_SELECTED through the callback given to the constructor.
 */
package hu.peltafen.tablogreg.view.language

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import hu.peltafen.tablogreg.R
import hu.peltafen.tablogreg.base.interfaces.IBaseCallback
import hu.peltafen.tablogreg.databinding.ItemLanguageBinding
import hu.peltafen.tablogreg.model.helper.CompanyHelper
import hu.peltafen.tablogreg.model.helper.PreferenceHelper
import hu.peltafen.tablogreg.util.LANG_PREFIX
import hu.peltafen.tablogreg.util.LanguageUtils
import hu.peltafen.tablogreg.util.getStringResource
import java.util.Locale

class LanguageAdapter(
    private val activity: Activity,
    val callback: IBaseCallback
): RecyclerView.Adapter<LanguageAdapter.LangViewHolder>() {

    /**
     * A copy, so reload's clear and addAll change only this adapter's list and never the helper's
     * collection.
     */
    private var items = ArrayList(CompanyHelper.getAvailableLanguages())

    /**
     * Replaces the whole list with ls, and notifyDataSetChanged then rebinds every row because no
     * per-item change is tracked.
     */
    fun reload(ls: ArrayList<String>) {
        items.clear()
        items.addAll(ls)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LangViewHolder {
        return LangViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(activity),
                R.layout.item_language,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int { return items.size }

    override fun onBindViewHolder(holder: LangViewHolder, position: Int) {
        // Codes are lowercased before binding so resource names match: "EN" becomes "en" and looks
        // up drawable flag_en and the string LANG_PREFIX + "en".
        val l = items[position].lowercase(Locale.getDefault())
        holder.bind(l)
    }

    inner class LangViewHolder(val binding: ItemLanguageBinding): RecyclerView.ViewHolder(binding.root) {

        fun bind(languageCode: String) {
            try {
                // getIdentifier returns 0 when no drawable named flag_<code> exists, and any
                // exception here is only logged so the name still gets bound.
                val flagId = activity.resources.getIdentifier("flag_"+languageCode, "drawable", activity.packageName)
                binding.flag.setImageResource(flagId)
            } catch(exc: Exception) {
                Log.e("LanguageAdapter", "", exc)
            }
            binding.langName.setTextColor(CompanyHelper.getPrimaryColor())
            try {
                // The label is the string lang_<code>, and this same text is saved as the language
                // name on click.
                binding.langName.text = getStringResource(LANG_PREFIX + languageCode, LanguageUtils.getLocaleForSelectedLanguage())
            } catch(exc: Exception) {
                Log.e("LanguageAdapter", "", exc)
            }

            binding.container.setOnClickListener {
                // Lowercasing again keeps the stored code lowercase whatever string bind was
                // given.
                PreferenceHelper.languageCode = languageCode.lowercase(Locale.getDefault())
                PreferenceHelper.languageName = binding.langName.text.toString()
                // The action is sent only after both preferences are written, so a listener
                // reading them sees the new choice.
                callback.onAction(LanguageAction.LANG_SELECTED)
            }
        }
    }

    enum class LanguageAction {
        LANG_SELECTED
    }
}
