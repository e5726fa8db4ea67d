/*
 * Two-button sneakers/fashion switch whose choice is held in the buttons' selected state, with
 * sneakers selected at construction. showCounts must run before clicks do anything, since it
 * installs the shared click listener. It also sets the labels, adding counts only when the query
 * is non-empty. A click updates the selection and calls the listener only when the choice actually
 * changes. setToggleSelection changes the choice without calling it.
 */
package com.zenvavex.goat.search.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zenvavex.goat.search.R
import com.zenvavex.goat.search.databinding.SearchItemBinding
import java.util.Locale

class SneakersFashionToggleView : FrameLayout {
  private val binding: SearchItemBinding

  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    binding = SearchItemBinding.inflate(LayoutInflater.from(context), this, true)
    binding.sneakersToggle.isSelected = true
  }

  /**
   * Any view other than the sneaker toggle is treated as the fashion toggle. Example: clicking
   * fashion while sneakers is selected calls the listener with true, and clicking fashion again
   * calls nothing.
   */
  private fun onToggleClick(isFashionClickedListener: (hasFashionCategory: Boolean) -> Unit, view: View) {
    if (view.id == R.id.search_product_toggle_sneaker) {
      if (!binding.sneakersToggle.isSelected) {
        isFashionClickedListener.invoke(/* isFashion = */ false)
      }
      binding.sneakersToggle.isSelected = true
      binding.fashionToggle.isSelected = false
    } else {
      if (!binding.fashionToggle.isSelected) {
        isFashionClickedListener.invoke(/* isFashion = */ true)
      }
      binding.sneakersToggle.isSelected = false
      binding.fashionToggle.isSelected = true
    }
  }

  val isFashionSelected: Boolean
    get() = binding.fashionToggle.isSelected

  fun showCounts(sneakersCount: Int, fashionCount: Int, query: String, isFashionClickedListener: (hasFashionCategory: Boolean) -> Unit) {

    // Each call replaces the previous listener on both buttons, so only the latest callback is
    // notified.
    val clickListener = OnClickListener { view: View ->
      onToggleClick(isFashionClickedListener, view)
    }
    binding.sneakersToggle.setOnClickListener(clickListener)
    binding.fashionToggle.setOnClickListener(clickListener)

    if (query.isEmpty()) {
      binding.sneakersToggle.text = context.getString(R.string.sneakers_title).uppercase(Locale.getDefault())
      binding.fashionToggle.text = context.getString(R.string.fashion_title).uppercase(Locale.getDefault())
    } else {
      binding.sneakersToggle.text = context.getString(R.string.sneakers_count, sneakersCount).uppercase(Locale.getDefault())
      binding.fashionToggle.text = context.getString(R.string.fashion_count, fashionCount).uppercase(Locale.getDefault())
    }
  }

  fun setToggleSelection(isFashionSelected: Boolean) {
    binding.sneakersToggle.isSelected = !isFashionSelected
    binding.fashionToggle.isSelected = isFashionSelected
  }
}
