/*
 * A text view that stretches across every column when inflated inside a staggered grid; under any
 * other layout manager the cast gives null and nothing changes.
 */
package com.nortevan.spaces.collections.epoxy

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class SpacesInfoItemView@JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs) {
  override fun onFinishInflate() {
    super.onFinishInflate()
    (layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
  }
}
