/*
 * A clickable text view for one filter: after inflation it binds its layout and listens to its own
 * clicks, applyFilterText shows filterName and the selection state, and each click reports
 * filterName to clickListener.
 */
package com.nortevan.spaces.collections.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.nortevan.spaces.collections.databinding.SpacesFiltersItemBinding
import io.embrace.android.embracesdk.ViewSwazzledHooks

class SpacesFiltersItemView@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) :
    AppCompatTextView(context, attrs),
    View.OnClickListener {
  private lateinit var binding: SpacesFiltersItemBinding

  lateinit var filterName: String

  var setSelected: Boolean = false

  var clickListener: FilterClickListener? = null

  override fun onFinishInflate() {
    super.onFinishInflate()
    binding = SpacesFiltersItemBinding.bind(this)
    this.setOnClickListener(this)
  }

  override fun onClick(v: View?) {
    // Lets the Embrace SDK record the click before it is handled.
    ViewSwazzledHooks.OnClickListener._preOnClick(this, v)
    notifyClick(v)
  }

  /**
   * Needs onFinishInflate to have run and filterName to be set, or the lateinit access throws;
   * setSelected is only copied into isSelected here, so call this again after changing it.
   */
  fun applyFilterText() {
    binding.filterItemView.apply {
      // Only the first character is title-cased, so "recent items" shows as "Recent items".
      text = filterName.replaceFirstChar { it.titlecase() }

      isSelected = setSelected
    }
  }

  private fun notifyClick(view: View?) {
    clickListener?.onFilterClicked(filterName)
  }
}
