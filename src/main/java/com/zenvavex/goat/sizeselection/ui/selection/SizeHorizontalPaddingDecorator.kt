/*
 * Pads the start of the first item and the end of the last item with space three eighths of the
 * screen width wide.
 */
package com.zenvavex.goat.sizeselection.ui.selection

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zenvavex.goat.android.DisplayUtils

class SizeHorizontalPaddingDecorator(context: Context) : RecyclerView.ItemDecoration() {
    /**
     * Uses integer math and is computed once, so a 1080-wide screen gives 1080 * 3 / 8 = 405.
     */
    private val padding = DisplayUtils.screenWidth(context) * 3 / 8

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildLayoutPosition(view)
        // Holds the last index, so 10 items give 9; with no adapter, no offset is set.
        val itemCount = parent.adapter?.itemCount?.let { it -1 } ?: return

        // With one item, 0 matches first, so only left padding applies.
        when(position) {
            0 -> outRect.left = padding
            itemCount -> outRect.right = padding
        }
    }
}
