/*
 * Strokes an outline around each visible prize grid cell on the RecyclerView canvas, using the
 * item spacing as the stroke width. On each draw it looks up the model at every child's adapter
 * position in the Epoxy adapter. Only PrizeGridViewModel and PrizeFullGridViewModel cells get
 * their top, right and bottom edges drawn.
 */
package com.zenvavex.goat.contest.ui.main

import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.zenvavex.goat.contest.ColorRes
import com.zenvavex.goat.contest.ui.main.epoxy.PrizeFullGridViewModel
import com.zenvavex.goat.contest.ui.main.epoxy.PrizeGridViewModel

/**
 * Draws the outline of the prize grid items, extending each right edge by the item spacing.
 */
class OutlineItemDecoration(
    private val spaceSize: Int
) : RecyclerView.ItemDecoration() {
    /**
     * The stroke is centered on each edge, so with a 16 px spacing each line spreads 8 px to
     * either side.
     */
    private val paint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = spaceSize.toFloat()
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val adapter = parent.adapter
        // Skips drawing when the adapter is not an Epoxy adapter, because models cannot then be
        // looked up.
        val manager = adapter as? EpoxyControllerAdapter ?: return
        paint.color = ContextCompat.getColor(parent.context, ColorRes.OUTLINE)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // Children that are being removed or are not yet bound report NO_POSITION and are
            // skipped.
            if (position != RecyclerView.NO_POSITION) {
                val model = manager.getModelAtPosition(position)
                if (model is PrizeGridViewModel || model is PrizeFullGridViewModel) {
                    val left = child.left.toFloat()
                    // Extends past the cell; for a cell whose right edge is at 500 with 16 px
                    // spacing, the stroke reaches 516 and covers the gap to the next column, and
                    // no left edge is drawn.
                    val right = child.right.toFloat() + spaceSize
                    val top = child.top.toFloat()
                    val bottom = child.bottom.toFloat()
                    c.drawLine(left, top, right, top, paint)
                    c.drawLine(right, bottom, right, top, paint)
                    c.drawLine(left, bottom, right, bottom, paint)
                }
            }
        }
    }
}
