/*
 * Adapter observer that scrolls the attached RecyclerView back to its first item when items are
 * inserted at position 0, and ignores insertions elsewhere.
 */
package com.zenvavex.goat.search.ui

import androidx.recyclerview.widget.RecyclerView

class ScrollToTopObserver(private val recyclerView: RecyclerView) : RecyclerView.AdapterDataObserver() {
  override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
    if (positionStart == 0) {
      recyclerView.layoutManager?.scrollToPosition(0)
    }
  }
}
