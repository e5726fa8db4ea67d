/*
 * Wraps a function that turns a String into a GridComponent, and supplies a RecyclerView view
 * pool.
 */
package com.zenvavex.goat.releaseday

import androidx.recyclerview.widget.RecyclerView
import com.zenvavex.goat.feed.FeedLayoutIds
import com.zenvavex.goat.grid.presentation.GridComponent

class ReleaseDayGrid(val function: (String) -> GridComponent) {

    companion object {

        @JvmStatic
        fun createRecycledViewPool(): RecyclerView.RecycledViewPool {
            val pool = RecyclerView.RecycledViewPool()
            // The pool keeps up to 20 recycled views of the FeedLayoutIds.SECOND_ID view type,
            // while other view types keep the pool's default limit.
            pool.setMaxRecycledViews(
                FeedLayoutIds.SECOND_ID,
                20
            )
            return pool
        }
    }
}
