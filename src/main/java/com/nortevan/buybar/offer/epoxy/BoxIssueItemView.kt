/*
 * Shows an offer row through Epoxy props: text props fill the labels, and boolean props toggle
 * view visibility and are stored for the getters. The offer and last-sale prices switch to the
 * unavailable color when their text is "-". The binding is created in onFinishInflate, so every
 * setter relies on inflation having finished first.
 */
package com.nortevan.buybar.offer.epoxy

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.TextProp
import com.nortevan.buybar.offer.OfferColors
import com.nortevan.buybar.offer.databinding.BoxIssueItemBinding

class BoxIssueItemView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * Assigned in onFinishInflate; any setter called before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: BoxIssueItemBinding
    private var offerButtonEnabled: Boolean = false
    private var userHasTopOffer: Boolean = false
    private var userHasExistingOffer: Boolean = false

    fun getUserHasTopOffer(): Boolean = userHasTopOffer

    fun getUserHasExistingOffer(): Boolean = userHasExistingOffer

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = BoxIssueItemBinding.bind(this)
    }

    @TextProp
    fun setBoxIssueText(defect: CharSequence) {
        binding.e.text = defect
    }

    @TextProp
    fun setOfferButtonText(buttonText: CharSequence) {
        binding.l.text = buttonText
    }

    @ModelProp
    fun setUserHasTopOffer(value: Boolean) {
        // Passing true shows f and hides g, and false does the reverse, so exactly one of the two
        // is visible at a time.
        binding.f.isVisible = value
        binding.g.isVisible = !value
        userHasTopOffer = value
    }

    @ModelProp
    fun setUserHasExistingOffer(value: Boolean) {
        binding.m.isVisible = value
        userHasExistingOffer = value
    }

    @ModelProp
    fun setOfferButtonEnabled(value: Boolean) {
        binding.l.isEnabled = value
        offerButtonEnabled = value
    }

    @TextProp
    fun setYourOffer(offerValue: CharSequence) {
        binding.o.text = offerValue
        // This is plain equality with the String "-": "-" gets the unavailable color, and any
        // other text, such as "$120", gets the offer color.
        val offerColor = if (offerValue == "-") {
            OfferColors.textUnavailable
        } else {
            OfferColors.textOffer
        }
        binding.o.setTextColor(ContextCompat.getColor(context, offerColor))
    }

    @TextProp
    fun setTopOffer(offerValue: CharSequence) {
        binding.i.text = offerValue
        val offerColor = if (offerValue == "-") {
            OfferColors.textUnavailable
        } else {
            OfferColors.textOffer
        }
        binding.i.setTextColor(ContextCompat.getColor(context, offerColor))
    }

    @TextProp
    fun setLastSale(salePrice: CharSequence) {
        binding.d.text = salePrice
        // Uses the same "-" rule as the offer prices, but a real sale price takes the last-sale
        // color instead of the offer color.
        val saleColor = if (salePrice == "-") {
            OfferColors.textUnavailable
        } else {
            OfferColors.textLastSale
        }
        binding.d.setTextColor(ContextCompat.getColor(context, saleColor))
    }
}
