/*
 * Epoxy model that shows one message in the checkout empty-state layout. The holder looks up the
 * message text view by id, and bind copies emptyStateMsg into that view each time the model is
 * bound.
 */
package com.zenvavex.goat.checkout.ui

import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenvavex.goat.checkout.CheckoutLayouts
import com.zenvavex.goat.checkout.ViewIds
import com.zenvavex.goat.epoxy.ViewBindingHolder

abstract class EmptyStateModel : EpoxyModelWithHolder<EmptyStateModel.EmptyStateViewHolder>() {

    /**
     * Must be set before bind runs. Reading it unset throws UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    lateinit var emptyStateMsg: String

    override fun getDefaultLayout(): Int = CheckoutLayouts.emptyState

    override fun bind(holder: EmptyStateViewHolder) {
        holder.emptyStateMessageTextView.text = emptyStateMsg
    }

    companion object

    class EmptyStateViewHolder : ViewBindingHolder() {
        val emptyStateMessageTextView: TextView by bindView(ViewIds.emptyStateMessageTextView)
    }
}
