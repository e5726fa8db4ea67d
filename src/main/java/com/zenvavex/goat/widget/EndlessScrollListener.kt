/*
 * Detects when a RecyclerView has scrolled near the end of its items and asks the subclass for the
 * next page through onLoadMore. onScrolled reads the item count and last visible position from the
 * layout manager and runs a small state machine. No request is sent while loading is true, and
 * loading clears once the item count grows. A new request fires when the last visible position
 * comes within visibleThreshold of the end. Both resetState and a shrinking item count return
 * currentPage to the starting page.
 */
package com.zenvavex.goat.widget

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

abstract class EndlessScrollListener : RecyclerView.OnScrollListener {
    
    /**
     * Number of items from the end at which the next page is requested; the grid constructor
     * multiplies it, so 5 with 3 spans gives 15.
     */
    private var visibleThreshold = 5
    private var currentPage = 0
    private var previousTotalItemCount = 0
    /**
     * Starts true, so no request fires until the first batch of items arrives and its count is
     * stored in previousTotalItemCount.
     */
    private var loading = true
    private var startingPageIndex = 0
    private var layoutManager: RecyclerView.LayoutManager
    
    
    constructor(layoutManager: LinearLayoutManager, startingPage: Int = 0) {
        this.layoutManager = layoutManager
        startingPageIndex = startingPage
        currentPage = startingPage
    }
    
    // The threshold is scaled by the grid's span count
    constructor(layoutManager: GridLayoutManager, startingPage: Int = 0) {
        this.layoutManager = layoutManager
        visibleThreshold *= layoutManager.spanCount
        startingPageIndex = startingPage
        currentPage = startingPage
    }
    
    /**
     * Returns the largest entry, for staggered grids that report one last position per span; [7,
     * 9, 8] gives 9, and an empty array gives 0.
     */
    fun findMax(lastVisibleItemPositions: IntArray): Int {
        var max = 0
        val count = lastVisibleItemPositions.size
        for (index in 0 until count) {
            if (index == 0) {
                max = lastVisibleItemPositions[index]
            }
            else if (lastVisibleItemPositions[index] > max) {
                max = lastVisibleItemPositions[index]
            }
        }
        
        return max
    }
    
    fun resetState(previousTotalItemCount: Int, loading: Boolean) {
        this.previousTotalItemCount = previousTotalItemCount
        this.loading = loading
        currentPage = startingPageIndex
    }
    
    
    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        val totalItemCount = layoutManager.itemCount
        var lastVisibleItemPosition = 0
        
        when (val layoutManager = layoutManager) {
            is StaggeredGridLayoutManager -> {
                val lastVisibleItemPositions = layoutManager.findLastVisibleItemPositions(null)
                lastVisibleItemPosition = findMax(lastVisibleItemPositions)
            }
            is LinearLayoutManager        -> {
                lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            }
            is GridLayoutManager          -> {
                lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            }
        }
        
        // The list was invalidated, start over from the first page
        if (totalItemCount < previousTotalItemCount) {
            this.currentPage = this.startingPageIndex
            this.previousTotalItemCount = totalItemCount
            if (totalItemCount == 0) {
                this.loading = true
            }
        }
        
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false
            previousTotalItemCount = totalItemCount
        }
        
        // With threshold 5, 20 items and last visible position 16, 16 + 5 = 21 > 20, so
        // currentPage goes from 0 to 1 and onLoadMore(1, 20) runs. loading then stays true until
        // the count passes 20.
        if (!loading && lastVisibleItemPosition + visibleThreshold > totalItemCount) {
            currentPage++
            onLoadMore(currentPage, totalItemCount)
            loading = true
        }
    }
    
    abstract fun onLoadMore(page: Int, totalItemsCount: Int)
}
