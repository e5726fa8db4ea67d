/*
 * A size cell that shows the main size label plus up to six regional conversion labels, hiding
 * each regional label whose value is missing. Callers set the four lateinit fields and call
 * bindData after inflation. The whole cell is clickable and reports its size and product type to
 * sizeClickListener.
 */
package com.nortevan.search.filters.size.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvavex.goat.enums.api.Gender
import com.zenvavex.goat.enums.api.ProductType
import com.nortevan.search.SizeData
import com.nortevan.search.filters.size.R
import com.nortevan.search.filters.size.SizeConversions
import com.nortevan.search.filters.size.databinding.SizeConversionFilterItemBinding

internal class SizeConversionFilterItemView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs),
    View.OnClickListener {
    private lateinit var binding: SizeConversionFilterItemBinding
    lateinit var sizeData: SizeData
    lateinit var productType: ProductType
    lateinit var selectedGender: Gender
    lateinit var sizeSelectionSet: Set<String>
    var sizeClickListener: SizeFilterListener? = null

    // Formats the normalized size into the region's string resource. A null or empty size blanks
    // the label and hides it with GONE, so it takes no layout space.
    private fun setSizeLabel(size: String?, textView: TextView, @StringRes stringResId: Int) {
        if (size.isNullOrEmpty()) {
            textView.text = ""
            textView.visibility = GONE
        } else {
            textView.text =
                resources.getString(
                    stringResId,
                    SizeConversions.normalizeSize(size),
                )
            textView.visibility = VISIBLE
        }
    }

    fun bindData() {
        // Selection is matched on sizeData.value, not on any of the displayed regional sizes.
        this.isSelected = sizeSelectionSet.contains(sizeData.value)
        val sizeUS = sizeData.sizeUS
        val sizeEU = sizeData.sizeEu
        val sizeFR = sizeData.sizeFr
        val sizeUK = sizeData.sizeUk
        val sizeJP = sizeData.sizeJp
        val sizeIT = sizeData.sizeIt

        binding.clearText.text =
            SizeConversions.appendGenderSuffix(
                productType,
                selectedGender,
                SizeConversions.normalizeSize(sizeData.sizeRepresentation),
            )

        // Each region is handled on its own, so any mix of present and missing conversions can
        // show.
        setSizeLabel(sizeUS, binding.sizeConversionUSTextView, R.string.SizeConversionUS)
        setSizeLabel(sizeEU, binding.sizeConversionEUTextView, R.string.SizeConversionEU)
        setSizeLabel(sizeUK, binding.sizeConversionUKTextView, R.string.SizeConversionUK)
        setSizeLabel(sizeFR, binding.sizeConversionFRTextView, R.string.SizeConversionFR)
        setSizeLabel(sizeJP, binding.sizeConversionJPTextView, R.string.SizeConversionJP)
        setSizeLabel(sizeIT, binding.sizeConversionITTextView, R.string.SizeConversionIT)
    }

    override fun onClick(v: View?) {
        sizeClickListener?.onSizeClicked(productType, sizeData)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = SizeConversionFilterItemBinding.bind(this)
        // The whole cell receives clicks, not a child view.
        setOnClickListener(this)
    }
}
