/*
 * Renders one instant-ship lowest-price row in the new-condition buy bar and sends taps to a
 * BuyBarItemListener. The layout is bound once inflation finishes. A caller then sets
 * buyBarDataItem and calls updateContent and updateRetailLabel to fill the fields. buyBarDataItem
 * must be set before updateContent runs or any tap arrives, or the lateinit access throws. Taps on
 * the shipping description go to one listener callback, and taps on the price or the action button
 * go to another.
 */
package com.nortevan.buybar.newtab.epoxy

import android.content.Context
import android.graphics.Paint
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.nortevan.buybar.newtab.PriceItem
import com.nortevan.buybar.newtab.R
import com.nortevan.buybar.newtab.databinding.InstantShipItemViewBinding
import java.util.Locale

class InstantShipItemView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs), View.OnClickListener {

    private lateinit var binding: InstantShipItemViewBinding
    lateinit var buyBarDataItem: PriceItem.NewInstantShipLowestPriceItem
    var buyClickListener: BuyBarItemListener? = null

    /**
     * The getter reads through binding, so it fails until onFinishInflate has run. onClick
     * compares the clicked view against it to pick a callback.
     */
    private val shippingDescription: TextView
        get() = binding.newTabInstantShippingDescriptionTextView

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = InstantShipItemViewBinding.bind(this)
        // OR keeps the existing paint flags and adds strike-through, so the retail price is drawn
        // crossed out.
        binding.newTabInstantRetailPriceTextView.paintFlags =
            binding.newTabInstantRetailPriceTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.actionButton.setOnClickListener(this)
        binding.priceText.setOnClickListener(this)
        shippingDescription.setOnClickListener(this)
    }

    fun updateContent() {
        binding.priceText.text = buyBarDataItem.instantShipLowestPrice
        val sizeLabelText = if (buyBarDataItem.isFashionOrApparel) R.string.size_colon else R.string.shoe_size_colon
        binding.sizeText.text = resources.getText(sizeLabelText)
        binding.newTabInstantRetailPriceTextView.text = buyBarDataItem.retailPricePresentation

        // The default shipping text is set first and is replaced below only when the item has a
        // non-empty sub copy.
        shippingDescription.text = Html.fromHtml(context.getString(R.string.ships_next_day_from_whsp), Html.FROM_HTML_MODE_LEGACY)

        val subCopy = buyBarDataItem.instantShipSubCopy
        if (!subCopy.isNullOrEmpty()) {
            var formattedSubCopy: CharSequence = subCopy
            // The title is lower-cased in the default locale and contains is case-sensitive, so a
            // capitalised occurrence in subCopy is left without an underline.
            val instantProcessingTitle = context.getString(R.string.instantProcessingTitle).lowercase(Locale.getDefault())

            // Underline the instant processing title where it appears in the sub copy
            if (subCopy.contains(instantProcessingTitle)) {
                val spannable = SpannableString(subCopy)
                // Only the first occurrence is underlined. For example, a 9-character title at
                // index 12 gets a span from 12 to 21.
                val startIndex = subCopy.indexOf(instantProcessingTitle)
                spannable.setSpan(
                    UnderlineSpan(),
                    startIndex,
                    startIndex + instantProcessingTitle.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                formattedSubCopy = spannable
            }
            shippingDescription.text = formattedSubCopy
        }
    }

    fun updateRetailLabel(isUnderRetail: Boolean) {
        binding.newTabInstantRetailLabelTextView.isVisible = isUnderRetail
        binding.newTabInstantRetailPriceTextView.isVisible = isUnderRetail
        val priceTextColor = if (isUnderRetail) R.color.buyBarSubtitle else R.color.buyBarAction
        binding.priceText.setTextColor(ContextCompat.getColor(context, priceTextColor))
    }

    override fun onClick(v: View) {
        // A description tap selects the item, and any other registered view counts as a
        // lowest-price tap. With no listener set, taps do nothing.
        if (v == shippingDescription) {
            buyClickListener?.onInstantShipItemSelected(buyBarDataItem)
        } else {
            buyClickListener?.onInstantShipLowestPriceClick(buyBarDataItem)
        }
    }
}
