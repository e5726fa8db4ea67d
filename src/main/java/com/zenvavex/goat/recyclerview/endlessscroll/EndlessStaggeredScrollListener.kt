/*
 * Asks for more data when a staggered grid scrolls near its end, passing a page number and the
 * current item count. After each request the listener stays loading until the adapter's item count
 * grows. When the count shrinks, it starts over from the starting page.
 */
package com.zenvavex.goat.recyclerview.endlessscroll

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

abstract class EndlessStaggeredScrollListener(layoutManager: StaggeredGridLayoutManager, startingPageIndex: Int) : RecyclerView.OnScrollListener() {
    private var loading = true
    private var visibilityThreshold = 5
    private var currentPage = startingPageIndex
    private var previousTotalItemCount = 0
    private var startingPageIndex = startingPageIndex
    private var layoutManager: RecyclerView.LayoutManager = layoutManager

    abstract fun onLoadMore(page: Int, totalItemsCount: Int)

    /**
     * Each span reports its own last visible position, so the largest one is taken. An empty array
     * yields 0.
     */
    fun findMaxValue(lastVisibleItemPositions: IntArray): Int {
        var maxValue = 0
        for (i in lastVisibleItemPositions.indices) {
            if (i == 0) {
                maxValue = lastVisibleItemPositions[i]
            } else if (lastVisibleItemPositions[i] > maxValue) {
                maxValue = lastVisibleItemPositions[i]
            }
        }
        return maxValue
    }

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        val totalItemCount = layoutManager.itemCount
        val lastVisibleItemPositions = (layoutManager as StaggeredGridLayoutManager).findLastVisibleItemPositions(null)
        val lastVisibleItem = findMaxValue(lastVisibleItemPositions)
        // A smaller count is treated as replaced data. A count of zero also sets loading, so
        // nothing is requested before the first items arrive.
        if (totalItemCount < previousTotalItemCount) {
            currentPage = startingPageIndex
            previousTotalItemCount = totalItemCount
            if (totalItemCount == 0) {
                loading = true
            }
        }
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false
            previousTotalItemCount = totalItemCount
        }
        // With spanCount 3 the threshold is 15. With 40 items, a last visible position of 26
        // triggers a load (26 + 15 > 40), but 25 does not.
        if (!loading && lastVisibleItem + visibilityThreshold > totalItemCount) {
            // Incremented before the call, so the first page passed is one past the starting index.
            currentPage++
            onLoadMore(currentPage, totalItemCount)
            loading = true
        }
    }

    init {
        // This runs after the property initializers, so the default of 5 is already set and
        // becomes 5 times the span count.
        visibilityThreshold *= layoutManager.spanCount
    }
}
