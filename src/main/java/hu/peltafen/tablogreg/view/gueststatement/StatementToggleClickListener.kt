/*
 * Switches one statement between agreed and not agreed. Its statementId is added to or removed
 * from the adapter's statementStates, the icon changes to match, and the fragment is notified so
 * it can update the forward button.
 */
package hu.peltafen.tablogreg.view.gueststatement

import android.view.View
import hu.peltafen.tablogreg.R
import hu.peltafen.tablogreg.model.data.CompanyStatementData

internal class StatementToggleClickListener(private val holder: StatementAdapter.StatementViewHolder, private val statementData: CompanyStatementData)  : View.OnClickListener {

    override fun onClick(view: View) {

        // immediately update selected image resource
        if(holder.adapter.statementStates.contains(statementData.statementId)) {
            holder.adapter.statementStates.remove(statementData.statementId)
            holder.binding.statementStateImage.setImageResource(R.drawable.ic_empty)
        } else {
            holder.adapter.statementStates.let { statementStates ->
                statementStates.add(statementData.statementId)
                holder.binding.statementStateImage.setImageResource(R.drawable.ic_agreed)
            }
        }

        // forward notification
        holder.adapter.callback.onAction(StatementAdapter.StatementAction.TOGGLE_STATEMENT)
    }
}
