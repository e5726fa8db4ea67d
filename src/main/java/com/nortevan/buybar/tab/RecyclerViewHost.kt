package com.nortevan.buybar.tab

import com.airbnb.epoxy.EpoxyRecyclerView

/**
 * Allows tabs to use a common class to provide easy access to their
 * underlying RecyclerView, without having knowledge of their implementation.
 */
internal interface RecyclerViewHost {
    val recyclerView: EpoxyRecyclerView
}
