/*
 * Spaces the columns of a StaggeredGridLayoutManager by splitting spacePx into per-item offsets
 * based on each item's span index. The spanCount given here is what the span index is compared
 * with, so it has to match the layout manager's.
 */
package com.zenvavex.goat.recyclerview.itemdecorations

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * adds spacing between the columns of a staggered grid view
 * by adding [spacePx] to the offsets of each item view.
 */
class StaggeredGridSpacingDecoration(
    private val spacePx: Int,
    private val spanCount: Int,
    private val includeStartEndSpacing: Boolean = false,
    private val keepSpacingForFullSpanItems: Boolean = true
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The cast fails for views whose layout params are not from a StaggeredGridLayoutManager.
        val layoutParams = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
        // This is set before the full-span check, so full-span items keep their bottom spacing
        // even when side spacing is dropped.
        outRect.bottom = spacePx

        if (layoutParams.isFullSpan && !keepSpacingForFullSpanItems) {
            return
        }

        when (layoutParams.spanIndex) {
            0 -> { // left item
                outRect.left = getEdgeSpacing()
                outRect.right = spacePx / 2
            }
            // With spacePx 16, inner sides get 8 each, so neighbours are 16 apart. Outer edges get
            // 16 or 0 from getEdgeSpacing.
            spanCount - 1 -> { // right item
                outRect.left = spacePx / 2
                outRect.right = getEdgeSpacing()
            }
            else -> { // any elements in between
                outRect.left = spacePx / 2
                outRect.right = spacePx / 2
            }
        }
    }

    private fun getEdgeSpacing(): Int {
        return if (includeStartEndSpacing) spacePx else 0
    }
}
