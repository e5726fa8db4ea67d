/*
 * Draws grid lines with one stroked Paint over the children of a GridLayoutManager-backed
 * RecyclerView, after the children are drawn. For each attached child from startIndex on, it draws
 * a right-edge line. It draws a top line unless the child is in the first row or matches the
 * span-size-2 case. The last spanCount children also get a bottom line.
 */
package com.zenvavex.goat.recyclerview.itemdecorations

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * An ItemDecoration implementation to only draw dividers for items laid out in the
 * GridLayout.
 *
 * By specifying the [startIndex] you can avoid drawing dividers for the children
 * before the startIndex.
 *
 */
class GridDividerDecoration @JvmOverloads constructor(
    private val spacing: Int,
    private var startIndex: Int = 0,
    color: Int = Color.TRANSPARENT
) : RecyclerView.ItemDecoration() {
    private val paint = Paint()

    init {
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = spacing.toFloat()
        // Each line is stroked centred on its coordinates, spreading spacing/2 to each side.
        paint.color = color
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        val layoutManager = parent.layoutManager
        if (layoutManager !is GridLayoutManager) {
            throw IllegalStateException(
                """${GridDividerDecoration::class.java.simpleName}
                    | should only be used with a
                    | ${GridLayoutManager::class.java.simpleName}""".trimMargin()
            )
        }

        val spanSizeLookup = layoutManager.spanSizeLookup

        val spanCount = layoutManager.spanCount

        val childCount = parent.childCount
        // i counts attached child views, not adapter positions, so startIndex skips views by their
        // place on screen.
        for (i in startIndex until childCount) {
            val child = parent.getChildAt(i)
            val columnIndex = parent.getChildLayoutPosition(child)

            var isFirstRowDivider = false
            // For the first spanCount children, the span sizes of positions 0 upward are summed
            // until position i. With spanCount 3 and all sizes 1, i = 2 gives 2 + 1 ≤ 3, so no top
            // line is drawn.
            if (i < spanCount) {
                var totalSpan = 0
                for (j in 0 until spanCount) {
                    val spanSize = spanSizeLookup.getSpanSize(j)
                    if (i == j && totalSpan < spanCount) {
                        isFirstRowDivider = totalSpan + spanSize <= spanCount
                        break
                    }
                    totalSpan += spanSize
                }
            }

            val top = child.top.toFloat()
            val bottom = child.bottom.toFloat()
            val left = child.left.toFloat() - spacing
            // Lines are extended by spacing on both sides so neighbouring horizontal lines meet;
            // right - spacing below is the child's own right edge.
            val right = child.right.toFloat() + spacing

            // Layout positions 0 to 2 that span two columns never get a top line.
            val shouldIgnoreTopDivider = (columnIndex in 0..2 && spanSizeLookup.getSpanSize(columnIndex) == 2)

            // TOP
            if (!isFirstRowDivider and !shouldIgnoreTopDivider) {
                c.drawLine(left, top, right, top, paint) // draws top divider
            }

            // RIGHT
            c.drawLine(right - spacing, top, right - spacing, bottom, paint)

            // BOTTOM
            if (i >= childCount - spanCount) c.drawLine(left, bottom, right, bottom, paint) // draws bottom divider for the last row
        }
    }
}
