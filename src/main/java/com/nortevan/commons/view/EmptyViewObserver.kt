package com.nortevan.commons.view

import androidx.recyclerview.widget.RecyclerView

/**
 * Re-checks the empty view of [recyclerView] whenever its adapter's item count may have changed.
 */
internal class EmptyViewObserver(private val recyclerView: GoatRecyclerView) : RecyclerView.AdapterDataObserver() {

    override fun onChanged() = recyclerView.updateEmptyView()

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = recyclerView.updateEmptyView()

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = recyclerView.updateEmptyView()
}
