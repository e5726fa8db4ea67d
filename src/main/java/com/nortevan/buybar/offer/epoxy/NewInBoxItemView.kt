/*
 * Displays the offer row for an item that accepts offers. Epoxy text props fill the price and
 * disclaimer labels, boolean props toggle groups and are kept for the getters, and a callback prop
 * wires the offer button. Prices equal to "-" are drawn in the unavailable color. The binding is
 * created in onFinishInflate, so the props must arrive after inflation.
 */
package com.nortevan.buybar.offer.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.TextProp
import com.nortevan.buybar.offer.OfferColors
import com.nortevan.buybar.offer.databinding.NewInBoxItemBinding

class NewInBoxItemView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * Assigned in onFinishInflate; touching it from a setter before inflation completes throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: NewInBoxItemBinding
    private var offerButtonEnabled: Boolean = false
    private var userHasTopOffer: Boolean = false
    private var userHasExistingOffer: Boolean = false
    private var showOfferTabCondition: Boolean = false

    fun getUserHasTopOffer(): Boolean = userHasTopOffer

    fun getUserHasExistingOffer(): Boolean = userHasExistingOffer

    fun getShowOfferTabCondition(): Boolean = showOfferTabCondition

    @CallbackProp
    fun setOfferButtonClickListener(listener: View.OnClickListener?) {
        binding.buyPriceButton.setOnClickListener(listener)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = NewInBoxItemBinding.bind(this)
    }

    @ModelProp
    fun setShowOfferTabCondition(value: Boolean) {
        // Only offerPrice depends on this flag; the controller passes false for fashion products,
        // which hides the view for them.
        binding.offerPrice.isVisible = value
        showOfferTabCondition = value
    }

    @TextProp
    fun setDisclaimer(disclaimer: CharSequence) {
        binding.subtitle.text = disclaimer
    }

    @TextProp
    fun setOfferButtonText(buttonText: CharSequence) {
        binding.buyPriceButton.text = buttonText
    }

    @ModelProp
    fun setUserHasTopOffer(value: Boolean) {
        // Passing true shows description and hides offerGroup, and false does the opposite.
        binding.description.isVisible = value
        binding.offerGroup.isVisible = !value
        userHasTopOffer = value
    }

    @ModelProp
    fun setUserHasExistingOffer(value: Boolean) {
        // Only buyPriceGroup depends on this flag; the edit-versus-new button label is chosen
        // separately by the controller.
        binding.buyPriceGroup.isVisible = value
        userHasExistingOffer = value
    }

    @ModelProp
    fun setOfferButtonEnabled(value: Boolean) {
        binding.buyPriceButton.isEnabled = value
        offerButtonEnabled = value
    }

    @TextProp
    fun setYourOffer(offerValue: CharSequence) {
        binding.nthOfferPriceTitle.text = offerValue
        // For example, "-" renders in the unavailable color and "$150" in the offer color, because
        // the check is equality with the String "-".
        val offerColor = if (offerValue == "-") {
            OfferColors.textUnavailable
        } else {
            OfferColors.textOffer
        }
        binding.nthOfferPriceTitle.setTextColor(ContextCompat.getColor(context, offerColor))
    }

    @TextProp
    fun setTopOffer(offerValue: CharSequence) {
        binding.buyPriceTitle.text = offerValue
        val offerColor = if (offerValue == "-") {
            OfferColors.textUnavailable
        } else {
            OfferColors.textOffer
        }
        binding.buyPriceTitle.setTextColor(ContextCompat.getColor(context, offerColor))
    }

    @TextProp
    fun setLastSale(salePrice: CharSequence) {
        binding.offerPriceTitle.text = salePrice
        // A real sale price uses the last-sale color rather than the offer color.
        val saleColor = if (salePrice == "-") {
            OfferColors.textUnavailable
        } else {
            OfferColors.textLastSale
        }
        binding.offerPriceTitle.setTextColor(ContextCompat.getColor(context, saleColor))
    }
}
