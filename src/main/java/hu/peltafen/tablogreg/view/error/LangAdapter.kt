/*
 * Shows flag tiles for the app's SUPPORTED_LANGUAGES on the error screen. reload fills the list,
 * and each holder looks up a drawable named flag_ plus the language code. A tap saves that code in
 * PreferenceHelper and sends LANG_SELECTED to the callback.
 */
package hu.peltafen.tablogreg.view.error

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import hu.peltafen.tablogreg.R
import hu.peltafen.tablogreg.base.interfaces.IBaseCallback
import hu.peltafen.tablogreg.databinding.ItemFlagErrorBinding
import hu.peltafen.tablogreg.model.helper.PreferenceHelper
import hu.peltafen.tablogreg.util.SUPPORTED_LANGUAGES

/**
 * Flags of the languages the app's own texts come in; the error screen may show before any
 * company data exists. A tap stores the language.
 */
class LangAdapter(
    private val activity: Activity,
    val callback: IBaseCallback
) : RecyclerView.Adapter<LangAdapter.LangViewHolder>() {

    private val items = ArrayList<String>()

    /**
     * The list starts empty, so nothing shows until reload runs; each call replaces the whole
     * list.
     */
    fun reload() {
        items.clear()
        items.addAll(SUPPORTED_LANGUAGES)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LangViewHolder {
        return LangViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(activity),
                R.layout.item_flag_error,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: LangViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class LangViewHolder(val binding: ItemFlagErrorBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(languageCode: String) {
            try {
                // getIdentifier returns 0 when no drawable such as flag_de exists; any exception
                // while setting the image is only logged, so the click listener below is still
                // set.
                val flagId = activity.resources.getIdentifier("flag_$languageCode", "drawable", activity.packageName)
                binding.flag.setImageResource(flagId)
            } catch (exc: Exception) {
                Log.e("LangAdapter", "", exc)
            }

            binding.root.setOnClickListener {
                // The code is saved before the action is sent, so the callback already reads the
                // new language.
                PreferenceHelper.languageCode = languageCode
                callback.onAction(LangAction.LANG_SELECTED)
            }
        }
    }

    /**
     * The callback receives LangAdapter.LangAction.LANG_SELECTED, not ErrorViewModel's constant of
     * the same name.
     */
    enum class LangAction {
        LANG_SELECTED
    }
}
