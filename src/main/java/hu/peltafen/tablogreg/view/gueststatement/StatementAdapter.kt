/*
 * Keeps the statement list and the accepted ids side by side. load takes a fresh list from
 * CompanyHelper and clears both the accepted ids and the open text. Each bind reads
 * statementStates to pick the row's image, and hasAllAgreed compares the two. The row listeners
 * get the view holder, and through it they reach the adapter and its shared state.
 */
package hu.peltafen.tablogreg.view.gueststatement

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import hu.peltafen.tablogreg.R
import hu.peltafen.tablogreg.base.interfaces.IBaseCallback
import hu.peltafen.tablogreg.databinding.ItemStatementBinding
import hu.peltafen.tablogreg.model.data.CompanyStatementData
import hu.peltafen.tablogreg.model.helper.CompanyHelper

/**
 * Lists the company's statements in the selected language. A tap on a row opens its text, a tap
 * on its state image accepts or withdraws it.
 */
class StatementAdapter(
    private val activity: Activity,
    val callback: IBaseCallback
) : RecyclerView.Adapter<StatementAdapter.StatementViewHolder>() {

    /**
     * load replaces this list as a whole, so the adapter shows no rows until load is called.
     */
    private var items = ArrayList<CompanyStatementData>()

    /**
     * The ids of the accepted statements.
     */
    val statementStates = ArrayList<Long>()

    /**
     * The statement text that is expanded, if any; only one is open at a time.
     */
    var currentOpen: View? = null

    fun load() {
        items = CompanyHelper.getStatements()
        // Starts the new list with nothing accepted.
        statementStates.clear()
        // The old rows' views are rebound, so a kept reference could point at another statement's
        // text.
        currentOpen = null
        notifyDataSetChanged()
    }

    fun hasAllAgreed(): Boolean {
        // With ids 1, 2 and 3 and accepted [1, 3], statement 2 fails and the result is false; an
        // empty list gives true.
        return items.all { statementStates.contains(it.statementId) }
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatementViewHolder {
        return StatementViewHolder(DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_statement, parent, false), this)
    }

    override fun onBindViewHolder(holder: StatementViewHolder, position: Int) {
        holder.bind(items[position])
    }

    class StatementViewHolder(val binding: ItemStatementBinding, val adapter: StatementAdapter) : RecyclerView.ViewHolder(binding.root) {

        fun bind(statementData: CompanyStatementData) {
            binding.statementTitle.text = statementData.title
            binding.statementText.text = statementData.text
            // Read on each bind, so a recycled row never keeps the image of the statement it
            // showed before.
            binding.statementStateImage.setImageResource(
                if (adapter.statementStates.contains(statementData.statementId)) R.drawable.ic_agreed else R.drawable.ic_empty
            )
            binding.mainContainer.setOnClickListener(StatementItemClickListener(this))
            binding.statementStateImage.setOnClickListener(StatementToggleClickListener(this, statementData))
        }
    }

    enum class StatementAction {
        TOGGLE_STATEMENT,
        SCROLL_TO
    }
}
