/*
 * Binds one ticket history entry into a list row, showing its description and its entry count
 * through a formatted string resource. The holder looks up both text views, and bind fills them
 * from the ticketHistory attribute.
 */
package com.zenvavex.goat.contest.ui.history.epoxy

import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenvavex.goat.contest.ContestLayouts
import com.zenvavex.goat.contest.StringIds
import com.zenvavex.goat.contest.ViewIds
import com.zenvavex.goat.epoxy.ViewBindingHolder
import com.zenvavex.goat.repo.contest.model.TicketsHistoryEntity

@EpoxyModelClass
abstract class TicketHistoryModel : EpoxyModelWithHolder<TicketHistoryModel.TicketHistoryHolder>() {

    /**
     * Must be set before bind runs, because reading an unset lateinit property throws.
     */
    @EpoxyAttribute
    lateinit var ticketHistory: TicketsHistoryEntity.TicketHistory

    override fun getDefaultLayout(): Int = ContestLayouts.itemTicketHistory

    override fun bind(holder: TicketHistoryHolder) {
        super.bind(holder)
        holder.apply {
            val context = itemView.context
            itemTicketHistoryDescriptionTextView.text = ticketHistory.description
            // The count is turned into text first, so an entryCount of 3 goes into the format as
            // the string "3".
            itemTicketHistoryCountTextView.text =
                context.getString(StringIds.ticketHistoryEntryCount, ticketHistory.entryCount.toString())
        }
    }

    inner class TicketHistoryHolder : ViewBindingHolder() {
        val itemTicketHistoryDescriptionTextView: TextView by bindView(ViewIds.itemTicketHistoryDescriptionTextView)
        val itemTicketHistoryCountTextView: TextView by bindView(ViewIds.itemTicketHistoryCountTextView)
    }
}
