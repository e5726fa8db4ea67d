package com.nortevan.buybar.tab

import com.airbnb.epoxy.EpoxyRecyclerView

/**
 * Values are the tabs' RecyclerViews, keyed by an integer id.
 */
internal object TabRecyclerViewRegistry {
    /**
     * Returns the backing map itself, so edits by any caller are shared process-wide.
     */
    val recyclerViews: MutableMap<Int, EpoxyRecyclerView?>
        get() = recyclerViewMap

    private val recyclerViewMap: MutableMap<Int, EpoxyRecyclerView?> = mutableMapOf()
}
