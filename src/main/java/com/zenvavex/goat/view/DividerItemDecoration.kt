/*
 * Reserves space between RecyclerView items and paints a bar of one solid colour there, inset by a
 * horizontal margin on both sides. One constructor reads the colour, height and margin from
 * resources; the other takes them directly. getItemOffsets places the space by adapter position.
 * onDraw paints by child index among the laid-out views. Both can add a bar above the first item
 * and one below the last.
 */
package com.zenvavex.goat.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenvavex.goat.commons.DimenIds
import com.zenvavex.goat.commons.DimenIds2

class DividerItemDecoration : RecyclerView.ItemDecoration {
    private val divider: Drawable
    private val dividerHeight: Int
    private val horizontalMargin: Int
    private val addTopDivider: Boolean
    private val addBottomDivider: Boolean

    @JvmOverloads
    constructor(
        context: Context,
        addTopDivider: Boolean = false,
        addBottomDivider: Boolean = false,
        addMargin: Boolean = true,
    ) : super() {

        val res = context.resources
        val color = ContextCompat.getColor(context, DimenIds.dividerColor)
        dividerHeight = res.getDimensionPixelSize(DimenIds2.dividerHeight)
        divider = ColorDividerDrawable(color, dividerHeight)
        // With addMargin false the bars span the full width of the parent.
        horizontalMargin =
            if (addMargin) res.getDimensionPixelSize(DimenIds2.dividerMargin) else 0
        this.addTopDivider = addTopDivider
        this.addBottomDivider = addBottomDivider
    }

    @JvmOverloads
    constructor(
        color: Int,
        dividerHeight: Int,
        horizontalMargin: Int,
        addTopDivider: Boolean = false,
        addBottomDivider: Boolean = false,
    ) : super() {
        divider = ColorDividerDrawable(color, dividerHeight)
        this.dividerHeight = dividerHeight
        this.horizontalMargin = horizontalMargin
        this.addTopDivider = addTopDivider
        this.addBottomDivider = addBottomDivider
    }

    /**
     * A plain ColorDrawable reports no intrinsic height (-1); this one reports the divider height.
     */
    private class ColorDividerDrawable(
        color: Int, private val height: Int
    ) : ColorDrawable(color) {
        override fun getIntrinsicHeight(): Int {
            return height
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // This can be RecyclerView.NO_POSITION (-1) for a view being removed; then the top check
        // fails, and -1 < itemCount - 1 holds whenever there is at least one item.
        val position = parent.getChildAdapterPosition(view)
        if (addTopDivider && position == 0) {
            outRect.top = dividerHeight
        }

        // Every item but the last gets bottom space; the last only with addBottomDivider.
        if (addBottomDivider || position < state.itemCount - 1) {
            outRect.bottom = dividerHeight
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)
        val left = horizontalMargin
        val right = parent.width - horizontalMargin
        // Index i counts the laid-out children, not adapter positions, so i == 0 is the first
        // child on screen rather than adapter position 0.
        val lastChildIndex = parent.childCount - 1
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // Adding translationY below makes the bars move with items that are being translated.
            val position = child.top

            if (addTopDivider && i == 0) {
                val top = position - dividerHeight + child.translationY.toInt()
                val bottom = position + child.translationY.toInt()
                // The bar fades with its child: a child alpha of 0.5 gives 127.
                divider.alpha = (child.alpha * 255).toInt()
                divider.setBounds(left, top, right, bottom)
                divider.draw(canvas)
            }

            if (i < lastChildIndex || i == lastChildIndex && addBottomDivider) {
                // The bar starts at the child's bottom edge and runs dividerHeight down, into the
                // space that getItemOffsets left below it.
                val top = position + child.height + child.translationY.toInt()
                val bottom = top + dividerHeight
                divider.alpha = (child.alpha * 255).toInt()
                divider.setBounds(left, top, right, bottom)
                divider.draw(canvas)
            }
        }
    }
}
