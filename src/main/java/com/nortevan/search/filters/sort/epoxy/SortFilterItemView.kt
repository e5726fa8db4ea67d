/*
 * Draws one sort option row with a label and a checkbox, filled from three props set by the list
 * model. After each prop update, bindState shows the option's name and ticks the box only when
 * sort field and order match the selected option and that selection is marked SELECTED. The row
 * forwards clicks to the listener only while unticked. The view binding exists only once inflation
 * finishes, so every view accessor depends on onFinishInflate having run.
 */
package com.nortevan.search.filters.sort.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.nortevan.search.SelectionStatus
import com.nortevan.search.SortOptions
import com.nortevan.search.filters.sort.databinding.SortFilterItemBinding

class SortFilterItemView(
  context: Context,
  attrs: AttributeSet?
) : ConstraintLayout(context, attrs), View.OnClickListener {

  @set:ModelProp
  var sortOption: SortOptions? = null

  @set:ModelProp
  var selectedSortOption: SortOptions? = null

  @set:ModelProp
  var sortFilterEpoxyListener: SortFilterEpoxyListener? = null

  /**
   * Accessing the accessors below before onFinishInflate throws, because this lateinit field is
   * still unset.
   */
  private lateinit var binding: SortFilterItemBinding

  private val sortFilterName: TextView
    get() = binding.textView

  private val sortFilterCheckBox: CheckBox
    get() = binding.checkBox

  private val sortFilterItemViewContainer: SortFilterItemView
    get() = binding.sortFilterItem

  override fun onFinishInflate() {
    super.onFinishInflate()
    binding = SortFilterItemBinding.bind(this)
  }

  @AfterPropsSet
  fun bindState() {
    sortFilterName.text = sortOption?.sortDisplayName
    // For example, an option sorting by price ascending against a selected price ascending whose
    // status is not SELECTED stays unticked; a null selection always leaves the box unticked.
    val shouldBeChecked = sortOption?.sortBy == selectedSortOption?.sortBy &&
      sortOption?.sortOrder == selectedSortOption?.sortOrder &&
      selectedSortOption?.status == SelectionStatus.SELECTED
    sortFilterCheckBox.isChecked = shouldBeChecked

    // An already selected option ignores further clicks
    if (shouldBeChecked) {
      sortFilterItemViewContainer.setOnClickListener(null)
    } else {
      sortFilterItemViewContainer.setOnClickListener(this)
    }
  }

  override fun onClick(v: View?) {
    val viewContainer = sortFilterItemViewContainer
    when (v) {
      // Only clicks from the row container reach the listener; any other view is ignored.
      viewContainer -> sortFilterEpoxyListener?.onSortOptionSelected(sortOption)
    }
  }
}
