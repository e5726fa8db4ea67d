/*
 * Epoxy row showing microposts in a two-column staggered grid. The holder keeps one OnFeetAdapter
 * for its whole lifetime and sets up the RecyclerView once in bindView. Each bind then passes the
 * model's listener and micropost list into that adapter and picks the bottom padding from the list
 * size.
 */
package com.zenvavex.goat.forsale.pdp.ui.epoxy.model

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenvavex.goat.android.extensions.dpToPx
import com.zenvavex.goat.epoxy.ViewBindingHolder
import com.zenvavex.goat.forsale.ForSaleLayouts
import com.zenvavex.goat.forsale.IdRes
import com.zenvavex.goat.forsale.domain.model.MicropostModel
import com.zenvavex.goat.forsale.pdp.ui.onfeet.OnFeetAdapter
import com.zenvavex.goat.forsale.pdp.ui.onfeet.OnFeetItemDecoration

/**
 * View model that holds images. Supports places that display microposts and allows a listener to
 * handle any selection.
 */
abstract class OnFeetModel : EpoxyModelWithHolder<OnFeetModel.OnFeetHolder>() {

    @set:JvmName("storeMicroposts")
    var microposts: List<MicropostModel>? = null
    @get:JvmName("getOnFeetListener")
    @set:JvmName("storeOnFeetListener")
    var listener: OnFeetAdapter.OnImageSelectedListener? = null

    override fun getDefaultLayout(): Int {
        return ForSaleLayouts.onFeet
    }

    override fun bind(holder: OnFeetHolder) {
        super.bind(holder)
        // The listener is set before the null check, so a model without microposts still replaces
        // the previous listener.
        holder.setListener(listener)
        // With null microposts, the adapter keeps its previous items and the padding stays as it
        // was.
        microposts?.let {
            holder.setMicroposts(it)
            // Fewer than three items get 10dp of bottom padding. For example, two items give 10dp,
            // while three or more give 0.
            if (it.size < 3) {
                holder.setSmallBottomPadding()
            } else {
                holder.clearBottomPadding()
            }
        }
    }

    /**
     * This holder is not inner, so it keeps no reference to the model that created it. All data
     * reaches it through its setters.
     */
    class OnFeetHolder : ViewBindingHolder() {

        private val adapter = OnFeetAdapter()
        private val onFeetRecyclerView by bindView<RecyclerView>(IdRes.onFeetRecyclerView)

        fun setListener(listener: OnFeetAdapter.OnImageSelectedListener?) { adapter.listener = listener }

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            (itemView as RecyclerView).apply {
                layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                addItemDecoration(OnFeetItemDecoration())
                isNestedScrollingEnabled = false
                adapter = this@OnFeetHolder.adapter
            }
        }

        fun setSmallBottomPadding() {
            onFeetRecyclerView.setPadding(onFeetRecyclerView.paddingLeft, onFeetRecyclerView.paddingTop, onFeetRecyclerView.paddingRight, 10.dpToPx)
        }

        fun clearBottomPadding() {
            onFeetRecyclerView.setPadding(onFeetRecyclerView.paddingLeft, onFeetRecyclerView.paddingTop, onFeetRecyclerView.paddingRight, 0)
        }

        fun setMicroposts(list: List<MicropostModel>) {
            adapter.items = list
        }
    }

}
