package com.zenvavex.goat.forsale.pdp.ui.onfeet

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zenvavex.goat.android.extensions.dpToPx

/**
 * Even gutters for the two-column on-feet photo grid: every photo gets a gap below it, and the
 * gap between the columns is split between the left and the right photo.
 */
class OnFeetItemDecoration(private val spacing: Int = 4.dpToPx) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val params = view.layoutParams as? StaggeredGridLayoutManager.LayoutParams
        val isLeftColumn = params == null || params.spanIndex == 0
        outRect.left = if (isLeftColumn) 0 else spacing / 2
        outRect.right = if (isLeftColumn) spacing / 2 else 0
        outRect.bottom = spacing
    }
}
