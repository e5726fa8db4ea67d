/*
 * Renders a sneaker row for special or defective stock, showing the formatted price, a type label
 * and a message chosen by special type, plus an action button that reports taps to a
 * BuyBarItemListener. Callers set buyBarDataItem and call updateContent. That call also attaches
 * the click listener, so the button sends nothing before the first update.
 */
package com.nortevan.buybar.newtab.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvavex.goat.enums.api.SpecialType
import com.nortevan.buybar.newtab.PriceItem
import com.nortevan.buybar.newtab.R
import com.nortevan.buybar.newtab.databinding.NewWithDefectsSneakerTabItemViewBinding

class NewWithDefectsSneakerTabItemView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs), View.OnClickListener {

    private lateinit var binding: NewWithDefectsSneakerTabItemViewBinding
    lateinit var buyBarDataItem: PriceItem.NewAndDefectsItem
    var viewProductListener: BuyBarItemListener? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = NewWithDefectsSneakerTabItemViewBinding.bind(this)
    }

    private fun updateTypeLabels() {
        // CUSTOM, ID, SAMPLE and VINTAGE each map to their own label and message. Any other type
        // shows the damaged label with the price-and-defects text.
        val (sizeRes, priceRes) = when (buyBarDataItem.specialType) {
            SpecialType.CUSTOM -> R.string.custom to R.string.custom_sneaker_message
            SpecialType.ID -> R.string.id to R.string.id_sneaker_message
            SpecialType.SAMPLE -> R.string.sample to R.string.sample_sneaker_message
            SpecialType.VINTAGE -> R.string.vintage to R.string.vintage_sneaker_message
            else -> R.string.damaged to R.string.price_and_defects_formatted
        }
        binding.sizeText.setText(sizeRes)
        binding.priceText.setText(priceRes)
    }

    fun updateContent() {
        binding.titleText.text = buyBarDataItem.formattedPrice
        // Out-of-stock items get a disabled button, so taps on it raise no callback.
        binding.actionButton.isEnabled = buyBarDataItem.isInStock
        updateStatusLabel()
        updateTypeLabels()
        binding.actionButton.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        viewProductListener?.onAndDefectsClick(buyBarDataItem)
    }

    private fun updateStatusLabel() {
        // The button uses the view-all string when the item asks for it, and the select string
        // otherwise.
        val actionButtonText = if (buyBarDataItem.shouldShowViewAll) R.string.view_all else R.string.select
        binding.actionButton.setText(actionButtonText)
    }
}
