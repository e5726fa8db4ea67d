package com.zenvavex.goat.recyclerview.endlessscroll

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * A scroll listener for RecyclerView to load more items as you scroll. Supports LinearLayoutManager,
 * GridLayoutManager and StaggeredGridLayoutManager.
 *
 * Subclass this to show loading spinner, allow interactions if any and supply data.
 *
 * @param visibilityThreshold The minimum amount of items to have below your current scroll position
 * before loading more.
 */
abstract class EndlessRecyclerScrollListener(private val visibilityThreshold: Int = DEFAULT_VISIBILITY_THRESHOLD) : RecyclerView.OnScrollListener() {

    // The total number of items in the dataset after the last load
    private var previousTotalItemCount: Int = 0

    // True if we are still waiting for the last set of data to load.
    private var loading: Boolean = true

    // Sets the starting page index
    private var currentPage: Int = 0

    /**
     * @return True if more data is being loaded, false otherwise.
     */
    abstract fun onLoadMore(page: Int): Boolean

    /**
     * Resets the loading state.
     */
    fun onNextPageLoaded() {
        // Allows another onLoadMore even when the load added no items.
        loading = false
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // Without a layout manager the scroll event is skipped rather than failing.
        val layoutManager: RecyclerView.LayoutManager = recyclerView.layoutManager ?: return
        // GridLayoutManager extends LinearLayoutManager, so grids match the first branch.
        // Staggered grids use the first span's position from the per-span array.
        val firstVisibleItemPosition: Int = when (layoutManager) {
            is LinearLayoutManager -> layoutManager.findFirstVisibleItemPosition()
            is GridLayoutManager -> layoutManager.findFirstVisibleItemPosition()
            is StaggeredGridLayoutManager -> layoutManager.findFirstVisibleItemPositions(null).first()
            else -> throw UnsupportedOperationException("Unsupported layout manager ${layoutManager::class.java.canonicalName}")
        }

        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount

        // If the total item count has decreased,
        // assume the list is invalidated and should be reset back to initial state
        if (totalItemCount < previousTotalItemCount) {
            // A smaller item count counts as a new list, so the next request is page 1 again.
            // Loading is re-armed only when the list is empty.
            this.currentPage = 0
            this.previousTotalItemCount = totalItemCount
            if (totalItemCount == 0) {
                this.loading = true
            }
        }

        // If it's still loading, the only totalItemCount can change is after the call to onLoadMore
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false
            previousTotalItemCount = totalItemCount
        }

        // Example: first visible 10, 8 visible, threshold 5 gives 23, so a load fires once the
        // total is 23 or less.
        if (!loading && firstVisibleItemPosition + visibleItemCount + visibilityThreshold >= totalItemCount) {
            // Pre-increment makes the first request page 1. A false result keeps loading off, so
            // the next scroll requests the following page.
            loading = onLoadMore(++currentPage)
        }
    }

    companion object {
        /** Default number of items below the current scroll position before loading more. */
        private const val DEFAULT_VISIBILITY_THRESHOLD = 5
    }
}
