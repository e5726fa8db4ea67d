/*
 * Draws divider lines between the cells of a GridLayoutManager grid. getItemOffsets reserves
 * thickness pixels to the right of cells outside the last column and below cells outside the last
 * row, and onDraw strokes lines inside those gaps. Both methods read span index and span size from
 * the layout manager's SpanSizeLookup, and cells that fill a whole row get no right divider. With
 * any other layout manager, nothing is offset or drawn.
 */
package com.nortevan.giftshop.ui

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridDividerDecoration(private val thickness: Int, @ColorInt dividerColor: Int) : RecyclerView.ItemDecoration() {

    private val dividerPaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = thickness.toFloat()
        color = dividerColor
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val adapterPosition = parent.getChildAdapterPosition(view)
        // Children with no adapter position get no extra offset.
        if (adapterPosition == RecyclerView.NO_POSITION) return

        val layoutManager = parent.layoutManager as? GridLayoutManager ?: return
        val spanSizeLookup = layoutManager.spanSizeLookup
        val numberOfColumns = layoutManager.spanCount

        // With 2 columns, a half-width cell at span index 0 gets a right gap, while one at index 1
        // ends the row and gets none.
        val spanIndex = spanSizeLookup.getSpanIndex(adapterPosition, numberOfColumns)
        val isEndColumn = spanIndex == numberOfColumns - 1

        // Add right margin except for the items in the end column (excluding exclusive header views i.e
        // when view span size is equal total number of columns)
        if (spanSizeLookup.getSpanSize(adapterPosition) != numberOfColumns && !isEndColumn) {
            outRect.right += thickness
        }

        // Rows are compared by span group index with the group of the last item, so every row
        // except the last gets a bottom gap.
        if (spanSizeLookup.getSpanGroupIndex(adapterPosition, numberOfColumns) !=
            spanSizeLookup.getSpanGroupIndex(state.itemCount - 1, numberOfColumns)) {
            outRect.bottom += thickness
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)
        val layoutManager = parent.layoutManager as? GridLayoutManager ?: return
        val spanSizeLookup = layoutManager.spanSizeLookup
        val spanCount = layoutManager.spanCount

        for (childIndex in 0 until parent.childCount) {
            val child = parent.getChildAt(childIndex)
            val adapterPosition = parent.getChildAdapterPosition(child)

            // Skipped children get no lines, which matches the missing offsets for them above.
            if (adapterPosition == RecyclerView.NO_POSITION) continue

            val spanIndex = spanSizeLookup.getSpanIndex(adapterPosition, spanCount)
            val isEndColumn = spanIndex == (spanCount - 1)
            val hasRightDivider = spanSizeLookup.getSpanSize(adapterPosition) != spanCount && !isEndColumn

            val left = child.left.toFloat()
            val top = child.top.toFloat()
            // thickness / 2 is integer division, so with thickness 5 the line sits 2 px past the
            // child edge, inside the reserved gap where the 5 px stroke is centred.
            val bottom = child.bottom.toFloat() + thickness / 2
            val right = child.right.toFloat() + thickness / 2

            if (hasRightDivider) {
                canvas.drawLine(right, bottom, right, top, dividerPaint) // Draw right divider
            }

            // A bottom line is drawn for each child, running from its left edge to its right edge
            // plus half the gap.
            canvas.drawLine(left, bottom, right, bottom, dividerPaint) // Draw bottom divider
        }
    }
}
