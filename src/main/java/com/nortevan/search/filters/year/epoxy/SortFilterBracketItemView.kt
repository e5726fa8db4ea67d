/*
 * Draws one sort bracket chip as a text view. After inflation it binds itself and sends taps on
 * the bound container to the listener, along with its sort option. refresh repaints the selected
 * state and label from the fields the controller set. The controller must set sortFilterBracket
 * before refresh runs or a click arrives, because both read that lateinit field.
 */
package com.nortevan.search.filters.year.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.nortevan.search.Facet
import com.nortevan.search.SearchFilterField
import com.nortevan.search.SelectionStatus
import com.nortevan.search.SortOptions
import com.nortevan.search.filters.year.ui.databinding.SortFilterBracketItemBinding

class SortFilterBracketItemView(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs),
    View.OnClickListener {

    lateinit var binding: SortFilterBracketItemBinding

    lateinit var sortFilterBracket: SortOptions

    var sortFilterBracketEnabled = false

    private val sortFilterBracketItemViewContainer: SortFilterBracketItemView
        get() = binding.bracketItemView

    var sortBracketClickListener: FilterBracketClickListener? = null

    /**
     * When this is null, only the sort option's own status can mark the chip selected.
     */
    var additionalFacet: Facet? = null

    fun refresh() {
        // Selected when the sort option is selected or a complete release date range is set
        val needsUpdate =
            sortFilterBracket.status == SelectionStatus.SELECTED || (additionalFacet?.rangeStatus?.min != null && additionalFacet?.rangeStatus?.max != null && additionalFacet?.name == SearchFilterField.RELEASE_DATE)
        // A range counts only when min and max are both non-null and the facet is RELEASE_DATE.
        // Even then the chip shows selected only while it is enabled: for example, a SELECTED
        // option with sortFilterBracketEnabled false renders unselected.
        sortFilterBracketItemViewContainer.isSelected = needsUpdate && sortFilterBracketEnabled
        sortFilterBracketItemViewContainer.text = this.sortFilterBracket.sortDisplayName
    }

    override fun onClick(view: View?) {
        sortBracketClickListener?.onSortBracketClicked(sortFilterBracket)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = SortFilterBracketItemBinding.bind(this)
        // Clicks are hooked on the bound container, so taps on it reach onClick here.
        sortFilterBracketItemViewContainer.setOnClickListener(this)
    }

}
