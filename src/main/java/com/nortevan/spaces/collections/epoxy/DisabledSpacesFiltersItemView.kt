/*
 * Text item for a filter while filters are disabled: after Epoxy sets filterName, updateText
 * writes it into the bound text view with its first character title-cased, so "sofa" shows as
 * "Sofa". The binding exists only after onFinishInflate.
 */
package com.nortevan.spaces.collections.epoxy

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.nortevan.spaces.collections.databinding.DisabledSpacesFiltersItemBinding

class DisabledSpacesFiltersItemView(context: Context, attrs: AttributeSet) : AppCompatTextView(context, attrs) {

    private lateinit var binding: DisabledSpacesFiltersItemBinding

    @ModelProp
    lateinit var filterName: String

    @AfterPropsSet
    fun updateText() {
        with(binding.disabledFiltersItem) {
            text = filterName.replaceFirstChar { it.titlecase() }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = DisabledSpacesFiltersItemBinding.bind(this)
    }
}
