/*
 * A text cell for one prize size: a click reports its size when the cell is unselected, or null
 * when it is already selected, so a second tap clears the choice. setSizeSelected only stores the
 * flag, and refresh copies size and that flag onto the text and selected state, so size must be
 * set before refresh or any click.
 */
package com.nortevan.entertickets.availablesizes

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.nortevan.entertickets.databinding.PrizeSizeBinding

class PrizeSizeView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

  private lateinit var binding: PrizeSizeBinding

  lateinit var size: String
  private var sizeSelected = false
  var availableSizeClickListener: OnSizeClickListener? = null

  private fun handleClick(view: View) {
    availableSizeClickListener?.onSizeClicked(
      if (!isSelected) size else null
    )
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    binding = PrizeSizeBinding.bind(this)
    setOnClickListener { handleClick(it) }
  }

  fun refresh() {
    text = size
    isSelected = sizeSelected
  }

  fun setSizeSelected(sizeSelected: Boolean) {
    this.sizeSelected = sizeSelected
  }
}
