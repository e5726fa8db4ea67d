package com.zenvavex.goat.recyclerview.endlessscroll

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Reads the layout manager given here, not the one on the RecyclerView passed to onScrolled.
 */
abstract class EndlessGridScrollListener(private val layoutManager: GridLayoutManager) : RecyclerView.OnScrollListener() {

    private var previousTotalItemCount = 0
    private var loading = true
    /**
     * A fixed 5 items, not scaled by span count.
     */
    private var visibleThreshold = 5

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        val totalItemCount = layoutManager.itemCount

        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

        // If it's still loading, we check to see if the dataset count has
        // changed, if so we conclude it has finished loading and update the total item count.
        if (loading && (totalItemCount > previousTotalItemCount)) {
            loading = false
            previousTotalItemCount = totalItemCount
        }

        // If it isn't currently loading, we check to see if we have breached
        // the visibleThreshold and need to reload more data.
        // If we do need to reload some more data, we execute onLoadMore to fetch the data.
        if (!loading && ((lastVisibleItemPosition + visibleThreshold) > totalItemCount)) {
            onLoadMore()
            // Cleared again only when the item count grows. A load that adds nothing stops further
            // calls.
            loading = true
        }
    }

    abstract fun onLoadMore()
}
