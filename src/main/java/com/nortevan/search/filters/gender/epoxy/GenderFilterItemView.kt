/*
 * Row view for one gender facet option with a title and a checkbox. The layout is bound after
 * inflation, and clicks on both the row and the box go to the listener. The caller sets the
 * option, then calls bind to show its name and checked state.
 */
package com.nortevan.search.filters.gender.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import com.nortevan.search.FacetOption
import com.nortevan.search.SelectionStatus
import com.nortevan.search.filters.gender.ui.databinding.GenderFilterItemBinding

class GenderFilterItemView : LinearLayout, View.OnClickListener {

    private lateinit var binding: GenderFilterItemBinding
    /**
     * Must be set before bind or any click, or access throws.
     */
    lateinit var genderFilterBracket: FacetOption

    var genderBracketClickListener: GenderBracketClickListener? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = GenderFilterItemBinding.bind(this)
        binding.itemView.setOnClickListener(this)
        binding.checkBox.setOnClickListener(this)
    }

    fun bind() {
        binding.titleText.text = genderFilterBracket.displayName
        with (binding.checkBox) {
            // Posted, so the check state is computed later from whichever option is set when the
            // post runs.
            post { updateCheckedState(this, this@GenderFilterItemView) }
        }
    }

    /**
     * A checkbox tap toggles the box at once; bind later resets it from the option's status.
     */
    override fun onClick(v: View?) {
        genderBracketClickListener?.onGenderBracketClicked(genderFilterBracket)
    }

    /**
     * Checks the box when the bracket is selected.
     */
    private fun updateCheckedState(checkbox: CheckBox, model: GenderFilterItemView) {
        checkbox.isChecked = model.genderFilterBracket.status == SelectionStatus.SELECTED
    }
}
