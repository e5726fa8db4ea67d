/*
 * Epoxy model for one line of shipping info text, colored by isHighlighted; bind reads text and
 * the flag on each call, so both must be set before binding.
 */
package com.zenvavex.goat.checkout.ui.overview.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.zenvavex.goat.checkout.CheckoutColors
import com.zenvavex.goat.checkout.CheckoutLayouts
import com.zenvavex.goat.checkout.databinding.TextViewBinding
import androidx.core.content.ContextCompat

abstract class ShippingInfoTextModel : EpoxyModel<View>() {

    var text: String? = null
    var isHighlighted: Boolean = false

    override fun getDefaultLayout(): Int {
        return CheckoutLayouts.shippingInfoText
    }

    override fun bind(view: View) {
        super.bind(view)

        val binding = TextViewBinding.bind(view)

        val color = if (isHighlighted) CheckoutColors.highlightedText else CheckoutColors.defaultText
        binding.textView.setTextColor(ContextCompat.getColor(view.context, color))
        // A null text leaves the text view empty.
        binding.textView.text = text
    }
}
