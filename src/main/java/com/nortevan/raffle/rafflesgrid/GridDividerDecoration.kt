/*
 * Outlines each prize cell in the raffle grid with lines as wide as the given spacing. On every
 * draw pass it walks the visible children and asks the Epoxy adapter which model each one shows.
 * Only half-width and full-width prize cells get lines; other rows and views still being laid out
 * are skipped.
 */
package com.nortevan.raffle.rafflesgrid

import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.nortevan.raffle.RaffleLayoutIds

class GridDividerDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    /**
     * STROKE style with strokeWidth equal to space makes each drawn line exactly space pixels
     * thick, centred on its coordinates.
     */
    private val paint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = space.toFloat()
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)
        // Without an Epoxy adapter there is no way to look up models, so nothing is drawn.
        val adapter = parent.adapter as? EpoxyControllerAdapter ?: return
        // The colour is read from resources on every draw, so it follows the parent's current
        // context.
        paint.color = ContextCompat.getColor(parent.context, RaffleLayoutIds.raffleLayoutId)

        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)

            // Children being removed or not yet bound report NO_POSITION and cannot be mapped to a
            // model.
            if (position != RecyclerView.NO_POSITION) {
                val model = adapter.getModelAtPosition(position)
                if (model is GridPrizeViewModel || model is FullGridPrizeViewModel) {
                    val left = child.left.toFloat()
                    val top = child.top.toFloat()
                    val bottom = child.bottom.toFloat()
                    // The right edge is pushed space pixels past the child, into the gap after it.
                    // For example, a child spanning 0 to 300 with space 8 gets lines reaching 308.
                    // No left line is drawn.
                    val right = child.right.toFloat() + space

                    // Draw the top horizontal line
                    canvas.drawLine(left, top, right, top, paint)
                    // Draw the right vertical line
                    canvas.drawLine(right, bottom, right, top, paint)
                    // Draw the bottom horizontal line
                    canvas.drawLine(left, bottom, right, bottom, paint)
                }
            }
        }
    }
}
