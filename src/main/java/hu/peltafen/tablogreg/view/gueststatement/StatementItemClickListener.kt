/*
 * Expands a statement's text on tap, first collapsing the previously opened one recorded in the
 * adapter's currentOpen, and collapses it again on a second tap.
 */
package hu.peltafen.tablogreg.view.gueststatement

import android.view.View
import android.widget.RelativeLayout

internal class StatementItemClickListener(private val holder: StatementAdapter.StatementViewHolder) : View.OnClickListener {

    override fun onClick(view: View) {
        // A height of 0 means collapsed, because collapsing is done by setting the height to 0.
        if (holder.binding.statementText.height == 0) {
            holder.adapter.currentOpen?.layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                0)
            holder.adapter.currentOpen = holder.binding.statementText
            holder.binding.statementText.layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT)
            // Posted so the scroll request runs after the expanded text has been laid out and the
            // row's position is final.
            holder.binding.statementText.post {
                holder.adapter.callback.onAction(StatementAdapter.StatementAction.SCROLL_TO, holder.adapterPosition)
            }
        } else {
            holder.adapter.currentOpen = null
            holder.binding.statementText.layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                0)
        }
    }
}
