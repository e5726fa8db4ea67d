package com.zenvavex.goat.forsale.pdp.ui.epoxy.model

import android.view.View
import android.widget.Button
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenvavex.goat.epoxy.ViewBindingHolder
import com.zenvavex.goat.forsale.ForSaleLayouts
import com.zenvavex.goat.forsale.IdRes

/**
 * A simple model with a button that affords the passing of a click listener to it's [Button], that
 * passes back the view so you can handle however you want in the caller.
 */
abstract class ClickableModel : EpoxyModelWithHolder<ClickableModel.ClickCallback>() {

    /**
     * Copied onto the holder on every bind. Null leaves the button with no action.
     */
    @set:JvmName("storeClickListener")
    var clickListener: View.OnClickListener? = null

    override fun getDefaultLayout(): Int {
        return ForSaleLayouts.seeMore
    }

    override fun bind(holder: ClickCallback) {
        super.bind(holder)
        // The holder's click lambda is wired once, so this handoff routes clicks to the model
        // bound most recently.
        holder.clickListener = clickListener
    }

    inner class ClickCallback : ViewBindingHolder() {
        private val seeMoreButton by bindView<Button>(IdRes.seeMoreButton)

        var clickListener: View.OnClickListener? = null

        private fun onSeeMoreClick(view: View) {
            clickListener?.onClick(view)
        }

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            // Passes the tapped view to the caller unchanged.
            seeMoreButton.setOnClickListener { onSeeMoreClick(it) }
        }
    }

}
