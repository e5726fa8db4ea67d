/*
 * Epoxy model for one ticket row. Bind shows the creation text and gives active statuses a
 * highlighted badge. It also registers the model itself as the row's click listener. A click then
 * pushes a TicketClickIntent, carrying the ticket number and status, into intentsSubject, the
 * subject shared by all rows.
 */
package com.zenvavex.goat.zendesk.ui.list.epoxy

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenvavex.goat.epoxy.ViewBindingHolder
import com.zenvavex.goat.mvi.MviIntent
import com.zenvavex.goat.zendesk.LayoutIds
import com.zenvavex.goat.zendesk.ViewIds
import com.zenvavex.goat.zendesk.ZendeskColorIds
import com.zenvavex.goat.zendesk.ZendeskDrawableIds
import com.zenvavex.goat.zendesk.ZendeskStrings
import com.zenvavex.goat.zendesk.ui.list.TicketListView
import io.reactivex.subjects.PublishSubject

@EpoxyModelClass
abstract class TicketListItem : EpoxyModelWithHolder<TicketListItem.TicketViewHolder>(), View.OnClickListener {

  @EpoxyAttribute lateinit var ticketNumber: String
  @EpoxyAttribute var ticketId: Long? = null
  @EpoxyAttribute lateinit var ticketCreatedOn: String
  @EpoxyAttribute lateinit var ticketStatus: String
  /**
   * Every row gets the same subject from the controller, so clicks from all rows reach one stream.
   */
  @EpoxyAttribute lateinit var intentsSubject: PublishSubject<MviIntent>

  override fun getDefaultLayout(): Int = LayoutIds.ticketListItem

  override fun onClick(v: View) {
    intentsSubject.onNext(TicketListView.TicketListIntent.TicketClickIntent(ticketNumber, ticketStatus))
  }

  override fun bind(holder: TicketViewHolder) {
    super.bind(holder)
    // Because the model is the listener, onClick reads the ticketNumber and ticketStatus of
    // whichever model is bound at that moment.
    holder.itemView.setOnClickListener(this)
    // Tickets that are still active get the highlighted status badge
    if ("new,open,pending,hold".contains(ticketStatus)) {
      // The badge background, text colour and open label are applied together, and only inside
      // this branch.
      holder.userIndication.background = ContextCompat.getDrawable(holder.context, ZendeskDrawableIds.iconClose)
      holder.userIndication.setTextColor(ContextCompat.getColor(holder.context, ZendeskColorIds.colorAccent))
      holder.userIndication.text = holder.context.resources.getString(
        ZendeskStrings.ticketStatusOpen)
    }
    holder.ticketCreation.text = ticketCreatedOn
  }

  /**
   * Inner holder whose two TextViews are resolved through bindView delegates from the ids in
   * ViewIds.
   */
  inner class TicketViewHolder : ViewBindingHolder() {
    val userIndication by bindView<TextView>(ViewIds.userIndication)
    val ticketCreation by bindView<TextView>(ViewIds.ticketCreation)
  }
}
