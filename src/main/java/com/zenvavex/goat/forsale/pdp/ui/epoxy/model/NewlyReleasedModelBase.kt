/*
 * Epoxy row for a "newly released" badge whose click calls the model's function listener. bind
 * points the holder at the current model. The badge handler, wired once in bindView, reads the
 * listener from that model, so newlyReleasedListener must be assigned before a click arrives.
 */
package com.zenvavex.goat.forsale.pdp.ui.epoxy.model

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenvavex.goat.epoxy.ViewBindingHolder
import com.zenvavex.goat.forsale.ForSaleLayouts
import com.zenvavex.goat.forsale.IdRes

abstract class NewlyReleasedModelBase : EpoxyModelWithHolder<NewlyReleasedModelBase.NewlyReleasedHolder>() {

    override fun getDefaultLayout(): Int {
        return ForSaleLayouts.newlyReleased
    }

    lateinit var newlyReleasedListener: () -> Unit

    override fun bind(holder: NewlyReleasedHolder) {
        super.bind(holder)
        holder.boundModel = this
    }

    inner class NewlyReleasedHolder : ViewBindingHolder() {

        private val newlyReleasedBadge by bindView<TextView>(IdRes.newlyReleasedBadge)

        /**
         * This defaults to the creating model until the first bind replaces it.
         */
        var boundModel: NewlyReleasedModelBase = this@NewlyReleasedModelBase

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            newlyReleasedBadge.setOnClickListener { onBadgeClick(it) }
        }

        private fun onBadgeClick(view: View) {
            // Invoked on the model currently bound to this holder.
            boundModel.newlyReleasedListener()
        }

    }
}
