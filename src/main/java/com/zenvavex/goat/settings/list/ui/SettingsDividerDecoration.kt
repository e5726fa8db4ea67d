/*
 * RecyclerView decoration that draws a thin horizontal line under each settings row, skipping the
 * China support section and the last adapter item. Paint colour, stroke width and inset are read
 * from the context once in init, so the context is not kept afterwards. Each onDraw pass walks the
 * children currently laid out and positions each line from that child's own bounds and
 * translation.
 */
package com.zenvavex.goat.settings.list.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.nortevan.commons.utils.DimensionUtils
import com.zenvavex.goat.settings.list.ui.epoxy.ChinaSupportView

internal class SettingsDividerDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val dividerPaint = Paint()
    /**
     * Gap kept clear at both ends of every line; the same value is subtracted from each side.
     */
    private val dividerInset: Float

    init {
        dividerPaint.color = ContextCompat.getColor(context, SettingsListIds.dividerColor)
        dividerPaint.strokeWidth = DimensionUtils.dpToPx(context, 0.5f)

        // inset divider from edges
        dividerInset = DimensionUtils.dpToPx(context, 20f)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val childView = parent.getChildAt(i)
            if (childView !is ChinaSupportView) {
                // A position is NO_POSITION or at least itemCount while an item is being removed
                // or not yet bound, so those children get no line.
                val adapterPosition = (childView.layoutParams as RecyclerView.LayoutParams).viewAdapterPosition
                // don't draw dividers if only 1 item or for last item in feed
                if (adapterPosition != RecyclerView.NO_POSITION &&
                    adapterPosition < state.itemCount &&
                    adapterPosition != (state.itemCount - 1)
                ) {
                    // Translation is added so the line moves with a row during item animations;
                    // with an inset of 60 px, a child spanning 0 to 1080 gets a line from 60 to
                    // 1020.
                    val dividerStartX = childView.left.toFloat() + childView.translationX + dividerInset
                    val dividerStopX = childView.right.toFloat() + childView.translationX - dividerInset
                    val strokeWidth = dividerPaint.strokeWidth
                    // Places the line just below the child's bottom edge; the half-stroke offset
                    // is truncated to whole pixels before translationY is added.
                    val dividerStartY = childView.bottom.toFloat() + (strokeWidth / 2).toInt() + childView.translationY
                    canvas.drawLine(dividerStartX, dividerStartY, dividerStopX, dividerStartY, dividerPaint)
                }
            }
        }
    }
}
