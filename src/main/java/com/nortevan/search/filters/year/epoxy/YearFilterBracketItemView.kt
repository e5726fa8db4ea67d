/*
 * Draws one year bracket chip as a text view. onFinishInflate binds it and hooks the click, and
 * each tap reports yearFilterBracket to the listener. refresh shows the chip selected only when
 * its option is SELECTED and the bracket is enabled. yearFilterBracket must be set before refresh
 * or a click.
 */
package com.nortevan.search.filters.year.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.nortevan.search.FacetOption
import com.nortevan.search.SelectionStatus
import com.nortevan.search.filters.year.ui.databinding.YearFilterBracketItemBinding

class YearFilterBracketItemView(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs),
    View.OnClickListener {
    lateinit var binding: YearFilterBracketItemBinding
    /**
     * This starts false, so a chip renders unselected until the controller enables it.
     */
    var yearFilterBracketEnabled = false

    lateinit var yearFilterBracket: FacetOption
    var yearBracketClickListener: FilterBracketClickListener? = null

    fun refresh() {
        binding.bracketItemView.isSelected = yearFilterBracket.status == SelectionStatus.SELECTED && yearFilterBracketEnabled
        binding.bracketItemView.text = yearFilterBracket.displayName
    }
    override fun onClick(view: View?) {
        yearBracketClickListener?.onYearFilterBracketClicked(yearFilterBracket)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = YearFilterBracketItemBinding.bind(this)
        binding.bracketItemView.setOnClickListener(this)
    }
}
