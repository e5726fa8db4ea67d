/*
 * A tab strip that widens tabs so they share the row. Before normal measuring, it raises any tab
 * narrower than an equal slice of the given width to that slice.
 */
package com.zenvavex.goat.pager.container.ui

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

class ProfileTabLayout(
  context: Context,
  attrs: AttributeSet
) : TabLayout(context, attrs) {

  // Widens tabs narrower than an equal share of the available width.
  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    val wMeasureSpec = MeasureSpec.getSize(widthMeasureSpec)
    // For example, 1080 px over 3 tabs gives 360.
    val tabUnitWidth = (wMeasureSpec.toFloat() / getTabCount()).toInt()
    (0..this@ProfileTabLayout.getTabCount()).forEach { index ->
      val tab = this.getTabAt(index)
      // This reads the width from the previous pass, which is 0 before the first measure, so every
      // tab gets the minimum then. The last index equals the tab count, where getTabAt is null and
      // nothing is changed.
      val tabWidth = tab?.view?.measuredWidth ?: tabUnitWidth
      if (tabWidth < tabUnitWidth) {
        tab?.view?.setMinimumWidth(tabUnitWidth)
      }
    }
    // Runs after the minimums are set, so this pass already uses them.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
  }
}
