/*
 * Adds spacing between grid cells of a RecyclerView laid out by a GridLayoutManager. Every item
 * from startIndex onward gets a bottom gap, and it gets a left gap too unless it begins a row. Row
 * position comes from summing the span sizes of the items between startIndex and the item.
 */
package com.zenvavex.goat.view.grid

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridSpacingDecoration @JvmOverloads constructor(
    private val separation: Int, private var startIndex: Int = 0
) : RecyclerView.ItemDecoration() {

  fun updateStartIndex(startIndex: Int) {
    this.startIndex = startIndex
  }

  override fun getItemOffsets(outRect: Rect,
                              view: View,
                              parent: RecyclerView,
                              state: RecyclerView.State) {
    super.getItemOffsets(outRect, view, parent, state)
    val index = parent.getChildAdapterPosition(view)
    if (index < startIndex) return
    val layoutManager = parent.layoutManager as? GridLayoutManager
    layoutManager ?: error("${GridSpacingDecoration::class.java.simpleName} should only be " +
                               "used with a ${GridLayoutManager::class.java.simpleName}")
    val lookup = layoutManager.spanSizeLookup
    val spanSize = layoutManager.spanCount
    // Row start is found by summing span sizes from startIndex. With 3 spans all of size 1, index
    // 3 sums to 3, a row start with no left gap, and index 4 sums to 4, which gets a left gap.
    var prevIndicesSum = 0
    for (prevIndex in (startIndex until index)) {
      prevIndicesSum += lookup.getSpanSize(prevIndex)
    }
    outRect.bottom = separation
    // Only items that don't start a row get a left separation
    if (prevIndicesSum % spanSize != 0) outRect.left = separation
  }
}
