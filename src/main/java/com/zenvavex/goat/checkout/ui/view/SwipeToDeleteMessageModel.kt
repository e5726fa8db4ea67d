/*
 * Epoxy model that writes its swipeMsg attribute into one TextView, looked up through a
 * view-binding holder.
 */
package com.zenvavex.goat.checkout.ui.view

import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenvavex.goat.checkout.CheckoutLayouts
import com.zenvavex.goat.checkout.ViewIds
import com.zenvavex.goat.epoxy.ViewBindingHolder

@EpoxyModelClass
abstract class SwipeToDeleteMessageModel : EpoxyModelWithHolder<SwipeToDeleteMessageModel.SwipeMessageHolder>() {

    companion object {}
    override fun getDefaultLayout(): Int = CheckoutLayouts.swipeToDeleteMessageItem

    /**
     * Being lateinit, this must be set before bind runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    lateinit var swipeMsg: String

    override fun bind(holder: SwipeMessageHolder) {
        holder.swipeToDeleteMessageTextView.text = swipeMsg
    }

    class SwipeMessageHolder : ViewBindingHolder() {
        val swipeToDeleteMessageTextView: TextView by bindView(ViewIds.swipeToDeleteMessage)
    }
}
