/*
 * Shows one facet option's name, formatted count and checkbox, and reports taps to the listener.
 * updateViews needs facetOption and binding to be set, and binding only exists after
 * onFinishInflate has run.
 */
package com.nortevan.search.filters.category.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.nortevan.search.FacetOption
import com.nortevan.search.filters.category.ui.databinding.CategoryFilterItemBinding
import java.text.NumberFormat

class CategoryFilterItemView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs), View.OnClickListener {

    lateinit var binding: CategoryFilterItemBinding
    lateinit var facetOption: FacetOption
    var categoryBracketClickListener: CategoryFilterClickListener? = null
    private var categorySelected = false

    fun setCategorySelected(categorySelected: Boolean) {
        this.categorySelected = categorySelected
    }

    fun updateViews() {
        binding.titleView.text = facetOption.displayName
        // Uses the default locale's grouping, so 12345 shows as "12,345" in a US locale.
        binding.countView.text = NumberFormat.getIntegerInstance().format(facetOption.count)
        // isChecked is written only when it differs from categorySelected, so a checkbox that
        // already matches is left untouched.
        if (categorySelected && !binding.checkBox.isChecked) {
            binding.checkBox.isChecked = true
        } else if (!categorySelected && binding.checkBox.isChecked) {
            binding.checkBox.isChecked = false
        }
    }

    override fun onClick(v: View?) {
        // A tap on the checkbox has already toggled it, so only taps on the row body flip it here.
        // Either way the listener gets the option's value and parent, with an empty parent when
        // data or categoryParent is null.
        if (v !== binding.checkBox) binding.checkBox.isChecked = !binding.checkBox.isChecked
        categoryBracketClickListener?.onCategoryOptionClicked(
            facetOption.value,
            facetOption.data?.categoryParent.orEmpty()
        )
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = CategoryFilterItemBinding.bind(this)
        binding.itemView.setOnClickListener(this)
        binding.checkBox.setOnClickListener(this)
    }
}
