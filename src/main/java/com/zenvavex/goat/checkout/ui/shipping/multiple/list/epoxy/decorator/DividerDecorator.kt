/*
 * Paints a thin coloured bar under each RecyclerView row whose Epoxy model is a
 * ShippingMethodModel or a ShippingStorageModel. The bar's height and colour are read from
 * resources once, at construction. On each draw pass, onDraw goes through the visible children and
 * looks up each child's model through the EpoxyControllerAdapter. For each matching row it moves
 * one shared drawable below that row and draws it.
 */
package com.zenvavex.goat.checkout.ui.shipping.multiple.list.epoxy.decorator

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.zenvavex.goat.checkout.ui.shipping.multiple.list.epoxy.ShippingMethodModel
import com.zenvavex.goat.checkout.ui.shipping.multiple.list.epoxy.ShippingStorageModel
import com.zenvavex.goat.commons.DimenIds
import com.zenvavex.goat.commons.DimenIds2

// Draws a divider below every shipping method and storage row.
class DividerDecorator(context: Context): RecyclerView.ItemDecoration() {

    /**
     * Pixel height of each divider, also reported as the drawable's intrinsic height.
     */
    private val dividerHeight: Int = context.resources.getDimensionPixelSize(DimenIds2.dividerHeight)

    private val divider: Drawable = DividerDrawable(
        color = ContextCompat.getColor(context, com.zenvavex.goat.commons.DimenIds.dividerColor),
        height = dividerHeight
    )

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val left = parent.paddingStart
        val right = parent.right - parent.paddingEnd

        // The cast requires the list to be backed by an Epoxy controller adapter; any other
        // adapter throws here.
        val adapter = (parent.adapter as EpoxyControllerAdapter)
        val childCount = parent.childCount

        for (childIndex in 0 until childCount) {
            val child = parent.getChildAt(childIndex)

            val position = parent.getChildAdapterPosition(child)
            // Children that are being removed, or not yet bound, have no adapter position, so they
            // get no divider.
            if (position == RecyclerView.NO_POSITION) continue
            val model = adapter.getModelAtPosition(position)
            if (model is ShippingMethodModel || model is ShippingStorageModel) {
                // Adding translationY keeps the bar under its row while the row slides; for
                // example, top 100, height 48 and translationY -10 give dividerTop 138, and with a
                // 2 px height, dividerBottom 140.
                val dividerTop = child.top + child.height + child.translationY.toInt()
                val dividerBottom = dividerTop + dividerHeight

                // Fade the divider together with its row during item animations
                divider.alpha = (child.alpha * 255f).toInt()
                divider.setBounds(left, dividerTop, right, dividerBottom)
                divider.draw(c)
            }
        }
    }

    /**
     * A ColorDrawable that also reports a fixed intrinsic height; onDraw still sets explicit
     * bounds before each draw.
     */
    class DividerDrawable(color: Int, private val height: Int): ColorDrawable(color) {
        override fun getIntrinsicHeight() = height
    }
}
