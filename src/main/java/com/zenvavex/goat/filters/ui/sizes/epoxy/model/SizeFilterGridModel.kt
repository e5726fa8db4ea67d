/*
 * Renders one product type's sizes as a nested RecyclerView grid. The Epoxy model holds the size
 * list and click listener as attributes and, on each bind, pushes both into the SizeFilterAdapter
 * owned by the holder. The holder attaches that adapter and a grid layout manager to the row view
 * when the view is bound.
 */
package com.zenvavex.goat.filters.ui.sizes.epoxy.model

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.zenvavex.goat.epoxy.ViewBindingHolder
import com.zenvavex.goat.filters.FilterLayouts
import com.zenvavex.goat.filters.ui.sizes.SizeFilterAdapter
import com.zenvavex.goat.filters.ui.sizes.SizeFilterAdapter.SizeSelectionListener
import com.zenvavex.goat.filters.ui.sizes.model.SizeFilterData

@EpoxyModelClass
abstract class SizeFilterGridModel : EpoxyModelWithHolder<SizeFilterGridModel.SizeFilterGridHolder>() {

    @EpoxyAttribute
    lateinit var sizeFilters: List<SizeFilterData>

    @EpoxyAttribute
    lateinit var sizeFilterClickListener: SizeSelectionListener

    override fun getDefaultLayout() = FilterLayouts.sizeFiltersGrid

    override fun bind(holder: SizeFilterGridHolder) {
        super.bind(holder)
        holder.setSizeFilters(sizeFilters)
        holder.setSizeFilterClickListener(sizeFilterClickListener)
    }

    class SizeFilterGridHolder : ViewBindingHolder() {

        private val sizeFilterAdapter = SizeFilterAdapter()

        fun setSizeFilterClickListener(sizeFilterClickListener: SizeSelectionListener) {
            sizeFilterAdapter.listener = sizeFilterClickListener
        }

        fun setSizeFilters(sizeFilters: List<SizeFilterData>) {
            sizeFilterAdapter.items = sizeFilters
        }

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            // The layout's root view must be a RecyclerView, or this cast throws
            // ClassCastException.
            val gridView = (itemView as RecyclerView)
            // Five columns per row, so 12 sizes fill two full rows and put 2 cells in a third.
            gridView.layoutManager = GridLayoutManager(context, 5)
            // Nested scrolling is off so the outer list, not this grid, handles scroll gestures.
            gridView.isNestedScrollingEnabled = false
            gridView.adapter = sizeFilterAdapter
        }
    }
}
