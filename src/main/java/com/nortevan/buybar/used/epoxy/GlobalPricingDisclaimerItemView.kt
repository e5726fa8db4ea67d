/*
 * Shows a region's globalPricingShortCopy with a RegionLinkListener attached by setSpanWithLink
 * for the region's name. The binding is created in onFinishInflate, so setRegion must only be
 * called after inflation or the lateinit binding throws.
 */
package com.nortevan.buybar.used.epoxy

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.nortevan.address.Country2
import com.nortevan.buybar.used.databinding.GlobalPricingDisclaimerItemBinding
import com.nortevan.utils.android.text.setSpanWithLink

class GlobalPricingDisclaimerItemView constructor(
    context: Context,
    attrs: AttributeSet?
) : AppCompatTextView(context, attrs) {

    var clickListener: ShoppingRegionListener? = null
    lateinit var binding: GlobalPricingDisclaimerItemBinding

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = GlobalPricingDisclaimerItemBinding.bind(this)
    }

    fun setRegion(region: Country2) {
        val resultText = SpannableStringBuilder(region.globalPricingShortCopy)
        resultText.setSpanWithLink(region.name, RegionLinkListener(this, region))
        binding.disclaimerView.text = resultText
        // LinkMovementMethod makes the text view pass taps to clickable spans in its text; without
        // it, a link span in the copy would not react to taps.
        binding.disclaimerView.movementMethod = LinkMovementMethod.getInstance()
    }
}
