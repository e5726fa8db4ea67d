/*
 * Renders a drop price item: onFinishInflate binds the views and wires the action button,
 * updateViews fills them from buyBarDataItem, setSoldOutVisibility swaps between the sold-out text
 * and the normal content group, and a tap reports the selected size and price to buyClickListener.
 */
package com.nortevan.buybar.newtab.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.nortevan.buybar.newtab.PriceItem
import com.nortevan.buybar.newtab.ResourceIds
import com.nortevan.buybar.newtab.databinding.DropItemViewBinding

class DropItemView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs), View.OnClickListener {

    private lateinit var binding: DropItemViewBinding
    lateinit var buyBarDataItem: PriceItem.DropPriceItem
    var buyClickListener: BuyBarItemListener? = null

    fun updateViews() {
        binding.priceText.text = buyBarDataItem.pricePresentation
        // The approximate price line is hidden when its text is null or blank, but the formatted
        // text is still set either way.
        binding.dropItemApproximatePriceTextView.visibility =
            when (buyBarDataItem.approximatePricePresentation.isNullOrBlank()) {
                true -> View.GONE
                false -> View.VISIBLE
            }
        binding.dropItemApproximatePriceTextView.text =
            context.getString(
                ResourceIds.approximatePriceFormat,
                buyBarDataItem.approximatePricePresentation
            )
        // The one-per-user limit note shows only when limitOnePerUser is true.
        binding.dropLimitDescriptionTextView.visibility =
            when (buyBarDataItem.limitOnePerUser) {
                true -> View.VISIBLE
                false -> View.GONE
            }
    }

    /**
     * The first matching stock status wins; with no match both size arguments become selectedSize,
     * and a null lowestPrice is passed as 0.
     */
    override fun onClick(v: View) {
        // Size values come from the stock status matching the selected size, falling back to the selected size
        buyClickListener?.onBuyBarSizeSelected(
            buyBarDataItem.productTemplateSlug,
            buyBarDataItem.dropId,
            buyBarDataItem.sizeStockStatuses.find { it.presentationSize == buyBarDataItem.selectedSize }?.size
                ?: buyBarDataItem.selectedSize,
            buyBarDataItem.sizeStockStatuses.find { it.presentationSize == buyBarDataItem.selectedSize }?.presentationSize
                ?: buyBarDataItem.selectedSize,
            buyBarDataItem.lowestPrice ?: 0L
        )
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = DropItemViewBinding.bind(this)
        binding.actionButton.setOnClickListener(this)
    }

    fun setSoldOutVisibility(isVisible: Boolean) {
        // Exactly one of the sold-out text and notSoldOutGroup is visible: true shows the text and
        // hides the group, false does the reverse.
        binding.dropItemSizeSoldOutTextView.visibility = isVisible.takeIf { it }?.let { View.VISIBLE } ?: View.GONE
        binding.notSoldOutGroup.visibility =
            isVisible.takeIf { it }?.let { View.GONE } ?: View.VISIBLE
    }
}
