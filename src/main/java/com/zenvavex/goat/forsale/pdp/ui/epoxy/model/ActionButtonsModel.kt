/*
 * Epoxy row of own, sell and share buttons. Each bind copies the model's selected flag, visibility
 * flags and listener onto the holder. The holder wires its click handlers once, when its view is
 * bound, and forwards each click to whatever listener the latest bind left on it, so a recycled
 * holder reports to its current model.
 */
package com.zenvavex.goat.forsale.pdp.ui.epoxy.model

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenvavex.goat.epoxy.ViewBindingHolder
import com.zenvavex.goat.forsale.ForSaleLayouts
import com.zenvavex.goat.forsale.IdRes

abstract class ActionButtonsModel : EpoxyModelWithHolder<ActionButtonsModel.ActionButtonsHolder>() {

    var listener: ActionButtonsListener? = null
    @JvmField
    var showOwnButton: Boolean = false
    @JvmField
    var showSellButton: Boolean = true
    var selected: Boolean = false

    override fun getDefaultLayout(): Int {
        return ForSaleLayouts.actionButtons
    }

    override fun bind(holder: ActionButtonsHolder) {
        super.bind(holder)
        // The selected state is set on every bind, so a recycled holder never keeps the previous
        // row's state.
        holder.ownButton.isSelected = selected
        // The listener is replaced on every bind, even with null, so clicks never reach an earlier
        // model's listener.
        holder.boundListener = listener
        // Hidden buttons use GONE and take no space. The share button has no flag and stays
        // visible.
        holder.ownButton.visibility = if (showOwnButton) View.VISIBLE else View.GONE
        holder.sellButton.visibility = if (showSellButton) View.VISIBLE else View.GONE
    }

    interface ActionButtonsListener {
        fun onOwnClick()
        fun onSellClick()
        fun onShareClick()
    }

    inner class ActionButtonsHolder : ViewBindingHolder() {
        val sellButton by bindView<TextView>(IdRes.sellButton)
        val ownButton by bindView<TextView>(IdRes.ownButton)
        private val shareButton by bindView<TextView>(IdRes.shareButton)
        var boundListener: ActionButtonsListener? = null

        /**
         * The listeners are wired once. Each click reads the listener of the model last bound to
         * this holder, and a null listener makes every button do nothing.
         */
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            sellButton.setOnClickListener { onSellClick(it) }
            ownButton.setOnClickListener { onOwnClick(it) }
            shareButton.setOnClickListener { onShareClick(it) }
        }

        private fun onSellClick(view: View) {
            boundListener?.onSellClick()
        }

        private fun onOwnClick(view: View) {
            boundListener?.onOwnClick()
        }

        private fun onShareClick(view: View) {
            boundListener?.onShareClick()
        }
    }
}
