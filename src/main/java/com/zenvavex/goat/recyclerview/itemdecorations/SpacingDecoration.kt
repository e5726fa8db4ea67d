package com.zenvavex.goat.recyclerview.itemdecorations

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [spacing] pixels between neighbouring items of a linear list (the quick filter rows of the
 * collection and search screens): every item but the first is offset from the one before it,
 * along the list's orientation. Nothing is added before the first or after the last item.
 */
class SpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        // Removed views report NO_POSITION (-1) and the first item gets no leading space.
        if (position <= 0) return

        val layoutManager = parent.layoutManager
        val isVertical = layoutManager is LinearLayoutManager && layoutManager.orientation == RecyclerView.VERTICAL
        when {
            isVertical -> outRect.top = spacing
            parent.layoutDirection == View.LAYOUT_DIRECTION_RTL -> outRect.right = spacing
            else -> outRect.left = spacing
        }
    }
}
