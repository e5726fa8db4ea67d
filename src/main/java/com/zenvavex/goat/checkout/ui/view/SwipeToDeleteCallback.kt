/*
 * Paints a delete backdrop with an end-aligned label into the strip an Epoxy item uncovers while
 * it is swiped, leaving the other swipe callbacks to subclasses. Paints, margin and label are
 * resolved once from the context and reused on every progress callback, which clips the canvas to
 * the uncovered strip before drawing.
 */
package com.zenvavex.goat.checkout.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyTouchHelper
import com.zenvavex.goat.checkout.CheckoutColors
import com.zenvavex.goat.checkout.CheckoutResourceIds

/**
 * Draws a delete background and label behind the swiped model.
 */
abstract class SwipeToDeleteCallback<T : EpoxyModel<*>>(context: Context) : EpoxyTouchHelper.SwipeCallbacks<T>() {
    private val clipBounds = Rect()
    private val backgroundPaint = Paint().apply {
        color = ContextCompat.getColor(context, CheckoutColors.deleteBackground)

    }
    private val textPaint = Paint().apply {
        color = ContextCompat.getColor(context, CheckoutColors.deleteText)
        isAntiAlias = true
        textSize = context.resources.getDimension(com.zenvavex.goat.checkout.R.dimen.point_zero_five_size)
        letterSpacing = 0.05f
    }
    private val labelEndMargin = context.resources
        .getDimensionPixelSize(com.zenvavex.goat.checkout.R.dimen.small_margin)
    private val deleteLabel = context.getString(CheckoutResourceIds.delete)

    override fun onSwipeProgressChanged(
        model: T,
        itemView: View,
        swipeProgress: Float,
        canvas: Canvas
    ) {
        val width = itemView.width.toFloat()
        val top = itemView.top.toFloat()
        val bottom = itemView.bottom.toFloat()

        // Make the background more opaque as the view is swiped
        backgroundPaint.alpha = swipeProgress.times(-127).toInt() + 128

        // With swipeProgress -0.5 the alpha set above is 63 + 128 = 191 and left becomes width /
        // 2, so only the right half is painted; at 0 the clip is empty.
        clipBounds.apply {
            left = (swipeProgress * width + width).toInt()
            this.top = top.toInt()
            right = width.toInt()
            this.bottom = bottom.toInt()
        }
        canvas.clipRect(clipBounds)

        // Draw delete background
        canvas.drawRect(0f, top, width, bottom, backgroundPaint)

        // Draw delete label in the hidden area end aligned
        val textLeftMargin = textPaint.measureText(deleteLabel)
        // The label ends labelEndMargin pixels before the item's right edge.
        val textLeft = width - labelEndMargin - textLeftMargin
        // Ascent is negative, so subtracting half of descent plus ascent drops the baseline enough
        // to centre the glyphs in the row.
        val textTop = top + itemView.height.toFloat() / 2 -
            (textPaint.descent() + textPaint.ascent()) / 2
        canvas.drawText(deleteLabel, textLeft, textTop, textPaint)
    }
}
