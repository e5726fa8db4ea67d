package com.zenvavex.goat.recyclerview.itemdecorations

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView

/**
 * A [ItemDecoration] implementation to draw basic dividers for
 * [RecyclerView] items.
 *
 * Please note that this is not meant to be used with Grid or Staggered layout managers
 * and will not work with them.
 */
open class DividerItemDecoration(
    @ColorInt color: Int = Color.TRANSPARENT,
    private val dividerHeight: Int = 1,
    private val horizontalMargin: Int = 0,
    private val addTopDivider: Boolean = true,
    private val addBottomDivider: Boolean = true
) : RecyclerView.ItemDecoration() {

    /**
     * One drawable is reused, and its bounds and alpha are reset before each draw.
     */
    private val divider: ColorHeightDrawable = ColorHeightDrawable(color, dividerHeight)

    /**
     * Override this method to exclude drawing of certain dividers.
     *
     * Return false inside the subclass to exclude.
     * Returns true by default
     */
    open fun shouldDrawDivider(childIndex: Int, view: View): Boolean {
        // Consulted only for the divider below an item, never the top one.
        return true
    }

    /**
     * final, so subclasses change output only through shouldDrawDivider.
     */
    final override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val childAdapterPosition = parent.getChildAdapterPosition(view)
        // Only adapter position 0 reserves room above. NO_POSITION (-1) never matches.
        if (addTopDivider && 0 == childAdapterPosition) {
            outRect.top = dividerHeight
        }

        if (addBottomDivider || childAdapterPosition < state.itemCount - 1) {
            outRect.bottom = dividerHeight
        }
    }


    final override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Paired with restore so canvas state does not leak to later decorations.
        canvas.save()
        val left = horizontalMargin
        // Example: width 1080 with margin 16 spans 16 to 1064.
        val right = parent.width - horizontalMargin

        val lastItemIndex = parent.childCount - 1
        val childCount = parent.childCount

        (0 until childCount).iterator().forEach {
            val child = parent.getChildAt(it)

            val top = child.top

            // Draw a top divider for the first item
            if (addTopDivider && 0 == it) {
                // Fills the dividerHeight pixels reserved above the first child.
                val dividerTop = top - dividerHeight + child.translationY.toInt()
                val dividerBottom = top + child.translationY.toInt()

                // Dividers fade with the item, e.g. child alpha 0.5 gives 127.
                divider.alpha = (child.alpha * 255.0f).toInt()
                divider.setBounds(left, dividerTop, right, dividerBottom)
                divider.draw(canvas)
            }


            // Draw a divider below the item; below the last item only if addBottomDivider is set
            if ((it < lastItemIndex || (it == lastItemIndex && addBottomDivider)) && shouldDrawDivider(it, child)) {
                // Starts at the child's bottom edge (top + height).
                val dividerTop = top + child.height + child.translationY.toInt()
                val dividerBottom = dividerTop + dividerHeight

                divider.alpha = (child.alpha * 255.0f).toInt()
                divider.setBounds(left, dividerTop, right, dividerBottom)
                divider.draw(canvas)
            }
        }

        canvas.restore()
    }
}
