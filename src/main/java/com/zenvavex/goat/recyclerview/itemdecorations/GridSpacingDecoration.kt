/*
 * Turns horizontal and vertical spacing into item offsets for a GridLayoutManager, leaving items
 * before startIndex untouched. Each item's column comes from the summed span sizes of the items
 * between startIndex and it. The column decides whether the item gets half the horizontal spacing
 * on its right, its left or both sides.
 */
package com.zenvavex.goat.recyclerview.itemdecorations

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * An ItemDecoration implementation to only separate items
 * laid out in the GridLayout through margins.
 *
 * By specifying the [startIndex] you can avoid adding spacing for items
 * before the startIndex.
 */
class GridSpacingDecoration @JvmOverloads constructor(
    private val horizontalSeparation: Int,
    private val verticalSeparation: Int = horizontalSeparation,
    private var startIndex: Int = 0,
    private val shouldAddVerticalSeparationForFirstRow: Boolean = false
) : RecyclerView.ItemDecoration() {

    override
    fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val currentIndex = parent.getChildAdapterPosition(view)
        // This also returns for a view with no adapter position (-1) whenever startIndex is 0 or
        // more.
        if (currentIndex < startIndex) return

        val layoutManager = parent.layoutManager
        if (layoutManager !is GridLayoutManager) {
            throw IllegalStateException(
                "${GridSpacingDecoration::class.java.simpleName} should only be used with a " +
                        GridLayoutManager::class.java.simpleName
            )
        }

        val spanSizeLookup = layoutManager.spanSizeLookup
        val spanCount = layoutManager.spanCount

        var distanceFromStartIndex = 0
        // The sum modulo spanCount gives the starting column. With spanCount 3, all sizes 1 and
        // startIndex 0, item 4 gives 4 % 3 = 1, a middle column.
        for (i in startIndex..currentIndex - 1) distanceFromStartIndex += spanSizeLookup.getSpanSize(i)

        outRect.bottom = verticalSeparation
        // The first row is taken as the first spanCount items from startIndex, counting items
        // rather than spans.
        if (shouldAddVerticalSeparationForFirstRow && currentIndex < startIndex + layoutManager.spanCount && startIndex <= currentIndex) outRect.top = verticalSeparation

        // Integer division: a separation of 15 gives 7 on each side, so two neighbours end up 14
        // apart.
        val horizontalOffset = horizontalSeparation / 2
        when (distanceFromStartIndex % spanCount) {
            0 -> {
                // This branch is checked before spanCount - 1, so with one column every item gets
                // only right spacing.
                outRect.right += horizontalOffset
            }
            (spanCount - 1) -> {
                outRect.left += horizontalOffset
            }
            else -> {
                outRect.right += horizontalOffset
                outRect.left += horizontalOffset
            }
        }
    }
}
