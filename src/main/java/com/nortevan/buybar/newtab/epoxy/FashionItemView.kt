/*
 * Displays a fashion lowest-price item: onFinishInflate binds the views, strikes through the
 * retail price text and wires the action button, updateViews fills the price texts,
 * updateRetailLabels toggles the retail label, the retail price and the title colour, and a tap
 * forwards the whole item to buyClickListener.
 */
package com.nortevan.buybar.newtab.epoxy

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.nortevan.buybar.newtab.NewTabStringIds
import com.nortevan.buybar.newtab.PriceItem
import com.nortevan.buybar.newtab.ResourceIds
import com.nortevan.buybar.newtab.databinding.FashionItemViewBinding

class FashionItemView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs), View.OnClickListener {

    private lateinit var binding: FashionItemViewBinding
    lateinit var buyBarDataItem: PriceItem.FashionPriceItem
    var buyClickListener: BuyBarItemListener? = null

    fun updateViews() {
        binding.titleText.text = buyBarDataItem.pricePresentation
        binding.newTabFashionRetailPriceTextView.text = buyBarDataItem.retailPricePresentation
        binding.priceText.setText(ResourceIds.fashionItemLabel)
    }

    /**
     * When isUnderRetail is true the retail label and the struck-through retail price are shown
     * and the title uses the under-retail colour; when false both are gone and the default colour
     * applies.
     */
    fun updateRetailLabels(isUnderRetail: Boolean) {
        binding.newTabFashionRetailLabelTextView.visibility = when(isUnderRetail) {
            true -> View.VISIBLE
            false -> View.GONE
        }
        binding.newTabFashionRetailPriceTextView.visibility = when(isUnderRetail) {
            true -> View.VISIBLE
            false -> View.GONE
        }
        binding.titleText.setTextColor(ContextCompat.getColor(context, when(isUnderRetail) {
            true -> NewTabStringIds.underRetailPriceColor
            false -> NewTabStringIds.defaultPriceColor
        }))
    }

    override fun onClick(view: View?) {
        buyClickListener?.onLowestPriceSelected(buyBarDataItem)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = FashionItemViewBinding.bind(this)
        // The strike-through flag is ORed in so the existing paint flags are kept.
        binding.newTabFashionRetailPriceTextView.paintFlags =
            binding.newTabFashionRetailPriceTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.actionButton.setOnClickListener(this)
    }
}
