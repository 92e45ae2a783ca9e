package hu.peltafen.tablogreg.view.servicemenu

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import hu.peltafen.tablogreg.databinding.ItemPaperWidthBinding
import hu.peltafen.tablogreg.model.helper.PreferenceHelper
import hu.peltafen.tablogreg.util.PrinterManager

/**
 * Lists the paper widths of the stored printer model and marks the stored one. Choosing a width
 * stores it as "paperSize" and applies it to the printer settings.
 */
class PrinterPaperWidthAdapter(
    private val activity: Activity
) : RecyclerView.Adapter<PrinterPaperWidthAdapter.PaperWidthViewHolder>() {

    private val items = ArrayList<String>()

    fun reload(sizes: List<String>) {
        items.clear()
        items.addAll(sizes)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaperWidthViewHolder {
        return PaperWidthViewHolder(ItemPaperWidthBinding.inflate(LayoutInflater.from(activity), parent, false))
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: PaperWidthViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class PaperWidthViewHolder(val binding: ItemPaperWidthBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(width: String) {
            binding.paperWidthLabel.text = width
            binding.paperChecked.visibility =
                if (width == PreferenceHelper.sharedPref.getString("paperSize", "")) View.VISIBLE else View.INVISIBLE
            binding.container.setOnClickListener {
                PreferenceHelper.editPref.putString("paperSize", width).apply()
                PrinterManager.setPaperSize(width)
                // Rebinds every row so only the chosen width shows its check mark.
                notifyDataSetChanged()
            }
        }
    }
}
