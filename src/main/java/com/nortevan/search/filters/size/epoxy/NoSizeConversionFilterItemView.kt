/*
 * A tappable text cell that shows one size label and marks itself selected when that size's value
 * is in the selection set. Callers must set sizeData, productType, selectedGender and
 * sizeSelectionSet before calling updateDisplay, because all four are lateinit. Taps reach
 * sizeClickListener only after onFinishInflate has bound the layout and registered the click
 * listener.
 */
package com.nortevan.search.filters.size.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.zenvavex.goat.enums.api.Gender
import com.zenvavex.goat.enums.api.ProductType
import com.nortevan.search.SizeData
import com.nortevan.search.filters.size.SizeConversions
import com.nortevan.search.filters.size.databinding.NoSizeConversionFilterItemBinding

class NoSizeConversionFilterItemView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet?,
) : AppCompatTextView(context, attrs),
    View.OnClickListener {
    private lateinit var binding: NoSizeConversionFilterItemBinding
    lateinit var sizeData: SizeData
    lateinit var productType: ProductType
    lateinit var selectedGender: Gender
    lateinit var sizeSelectionSet: Set<String>
    var sizeClickListener: SizeFilterListener? = null

    fun updateDisplay() {
        text =
            SizeConversions
                .appendGenderSuffix(productType, selectedGender, SizeConversions.normalizeSize(sizeData.sizeRepresentation))
        // A size counts as chosen by its value, not by its displayed representation, so two sizes
        // with equal text but different values are selected independently.
        this.isSelected = sizeSelectionSet.contains(sizeData.value)
    }

    override fun onClick(v: View?) {
        // Does nothing when no listener is set.
        sizeClickListener?.onSizeClicked(productType, sizeData)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = NoSizeConversionFilterItemBinding.bind(this)
        // The click listener goes on the bound itemView rather than on this view itself.
        binding.itemView.setOnClickListener(this)
    }
}
