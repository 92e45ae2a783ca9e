package hu.peltafen.tablogreg.view.guestcompany

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import hu.peltafen.tablogreg.R
import hu.peltafen.tablogreg.base.interfaces.IBaseCallback
import hu.peltafen.tablogreg.databinding.ItemCompanyTileBinding
import hu.peltafen.tablogreg.model.data.Company

/**
 * The offices of the company as tiles. A tap selects an office, a second tap on it clears the
 * selection; each change is reported as SELECT.
 */
class CompanyAdapter(
    private val activity: Activity,
    val callback: IBaseCallback
) : RecyclerView.Adapter<CompanyAdapter.CompanyViewHolder>() {

    private val items = ArrayList<Company>()

    var selectedCompany: Company? = null
        private set

    /**
     * A new list starts with no selection, which is reported too, so an office chosen for an
     * earlier guest is not kept.
     */
    fun load(list: ArrayList<Company>) {
        items.clear()
        items.addAll(list)
        selectedCompany = null
        notifyDataSetChanged()
        callback.onAction(CompanyAction.SELECT)
    }

    fun hasSelectedCompany(): Boolean = selectedCompany != null

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompanyViewHolder {
        return CompanyViewHolder(DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_company_tile, parent, false))
    }

    override fun onBindViewHolder(holder: CompanyViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class CompanyViewHolder(val binding: ItemCompanyTileBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(company: Company) {
            binding.companyNameLabel.text = company.name
            binding.check.visibility = if (company === selectedCompany) View.VISIBLE else View.GONE
            binding.tile.setOnClickListener {
                selectedCompany = if (company === selectedCompany) null else company
                notifyDataSetChanged()
                callback.onAction(CompanyAction.SELECT)
            }
        }
    }

    enum class CompanyAction {
        SELECT
    }
}
