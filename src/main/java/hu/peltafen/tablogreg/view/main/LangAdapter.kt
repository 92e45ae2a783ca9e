/*
 * Backs the language strip with position 0 for the leading padding, 1 to n for the n flags and n +
 * 1 for the trailing padding. For the languages "HU", "EN" and "DE", reload stores "hu", "en" and
 * "de", and getItemCount is 5. indexOf("en") then gives 1 + 1 = 2, and getLanguageAtIndex(2) gives
 * "en" back. A flag tap stores its code in PreferenceHelper and only then reports LANG_SELECTED.
 */
package hu.peltafen.tablogreg.view.main

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import hu.peltafen.tablogreg.R
import hu.peltafen.tablogreg.base.interfaces.IBaseCallback
import hu.peltafen.tablogreg.databinding.ItemFlagBinding
import hu.peltafen.tablogreg.databinding.ItemPaddingBinding
import hu.peltafen.tablogreg.model.helper.CompanyHelper
import hu.peltafen.tablogreg.model.helper.PreferenceHelper

/**
 * The language strip: the flags of the available languages between two padding items, so the
 * first and last flags can be snapped to the middle. Positions are shifted by one for the leading
 * padding.
 */
class LangAdapter(
    private val activity: Activity,
    val callback: IBaseCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = ArrayList<String>()
    /**
     * Height in pixels given to both padding items; it stays 0 until setPadding is called.
     */
    private var padding = 0

    fun setPadding(padding: Int) {
        // No rebind is requested here, so the new height shows only once the padding items are
        // bound again.
        this.padding = padding
    }

    fun reload() {
        items.clear()
        // Lowercased so each code matches its flag_<code> drawable name.
        CompanyHelper.getAvailableLanguages().mapTo(items) { it.lowercase() }
        notifyDataSetChanged()
    }

    /**
     * The position of the language, or 0 (the leading padding) when it is not in the list.
     */
    fun indexOf(languageCode: String?): Int {
        return items.indexOfFirst { it.equals(languageCode, true) } + 1
    }

    /**
     * Null for the padding items.
     */
    fun getLanguageAtIndex(index: Int): String? {
        return items.getOrNull(index - 1)
    }

    /**
     * There are two padding items even when no language is available, so an empty list still has
     * two rows.
     */
    override fun getItemCount(): Int = items.size + 2

    override fun getItemViewType(position: Int): Int {
        return if (position == 0 || position == itemCount - 1) TYPE_PADDING else TYPE_FLAG
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(activity)
        return if (viewType == TYPE_PADDING) {
            PaddingViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_padding, parent, false))
        } else {
            FlagViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_flag, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PaddingViewHolder -> {
                holder.binding.placeholder.layoutParams.height = padding
                // The layout params are changed in place, so a new layout pass has to be
                // requested.
                holder.binding.placeholder.requestLayout()
            }
            is FlagViewHolder -> holder.bind(items[position - 1])
        }
    }

    inner class PaddingViewHolder(val binding: ItemPaddingBinding) : RecyclerView.ViewHolder(binding.root)

    inner class FlagViewHolder(val binding: ItemFlagBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(languageCode: String) {
            // The drawable is looked up by name, so each available language needs a drawable
            // called flag_ followed by its lowercased code.
            binding.flag.setImageResource(activity.resources.getIdentifier("flag_$languageCode", "drawable", activity.packageName))
            binding.flag.setOnClickListener {
                PreferenceHelper.languageCode = languageCode
                callback.onAction(LangAction.LANG_SELECTED)
            }
        }
    }

    enum class LangAction {
        LANG_SELECTED
    }

    companion object {
        private const val TYPE_PADDING = 0
        private const val TYPE_FLAG = 1
    }
}
