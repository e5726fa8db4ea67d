/*
 * Renders a new-condition lowest-price sneaker row with a struck-through retail price and reports
 * action-button taps to a BuyBarItemListener. Callers set buyBarDataItem, then call updateContent
 * to fill price, title, size label and description, and updateRetailLabel to toggle the retail
 * fields and price colour.
 */
package com.nortevan.buybar.newtab.epoxy

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.nortevan.buybar.newtab.PriceItem
import com.nortevan.buybar.newtab.R
import com.nortevan.buybar.newtab.databinding.NewGoodBoxItemViewBinding

class NewGoodBoxItemView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs), View.OnClickListener {

    private lateinit var binding: NewGoodBoxItemViewBinding
    lateinit var buyBarDataItem: PriceItem.NewLowestPriceItem
    var buyClickListener: BuyBarItemListener? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = NewGoodBoxItemViewBinding.bind(this)
        binding.newTabRetailPriceTextView.paintFlags =
            binding.newTabRetailPriceTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binding.actionButton.setOnClickListener(this)
    }


    fun updateContent() {
        binding.priceText.text = buyBarDataItem.pricePresentation
        binding.newTabRetailPriceTextView.text = buyBarDataItem.retailPricePresentation
        binding.titleText.setText(R.string.best_price)
        binding.sizeText.setText(R.string.shoe_size_colon)
        val bestPriceSubCopy = buyBarDataItem.bestPriceSubCopy
        // A null or empty sub copy falls back to the final-sale string.
        val description = if (bestPriceSubCopy.isNullOrEmpty()) context.getString(R.string.final_sale)
        else buyBarDataItem.bestPriceSubCopy
        binding.detailText.text = description
    }

    fun updateRetailLabel(isUnderRetail: Boolean) {
        binding.newTabRetailLabelTextView.isVisible = isUnderRetail
        binding.newTabRetailPriceTextView.isVisible = isUnderRetail
        // When the item is under retail, the retail label and price are shown and the price uses
        // the subtitle colour. Otherwise both are hidden and the price uses the action colour.
        val priceTextColor = if (isUnderRetail) R.color.buyBarSubtitle else R.color.buyBarAction
        binding.priceText.setTextColor(ContextCompat.getColor(context, priceTextColor))
    }

    /**
     * Only the action button has this listener, so v is not checked.
     */
    override fun onClick(v: View?) {
        buyClickListener?.onLowestPriceClick(buyBarDataItem)
    }
}
