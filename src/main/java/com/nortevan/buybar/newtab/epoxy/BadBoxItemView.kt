/*
 * Shows a lowest-price bad-box offer in a layout inflated from XML: onFinishInflate binds the
 * views and wires the action button, the caller then sets buyBarDataItem and boxCondition and
 * calls updateViews, and taps on the button go to buyClickListener.
 */
package com.nortevan.buybar.newtab.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.nortevan.buybar.newtab.PriceItem
import com.nortevan.buybar.newtab.ResourceIds
import com.nortevan.buybar.newtab.databinding.BadBoxItemViewBinding

class BadBoxItemView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs), View.OnClickListener {

    private lateinit var binding: BadBoxItemViewBinding
    lateinit var buyBarDataItem: PriceItem.NewLowestPriceBadBoxItem
    lateinit var boxCondition: String
    var buyClickListener: BuyBarItemListener? = null

    /**
     * Must run after onFinishInflate and after both lateinit fields are set, otherwise it throws
     * UninitializedPropertyAccessException.
     */
    fun updateViews() {
        binding.titleText.text = buyBarDataItem.pricePresentation
        binding.priceText.text = context.getString(ResourceIds.badBoxConditionLabel, boxCondition)
        // A null or empty sub-copy falls back to the default sub-copy string.
        binding.detailText.text = buyBarDataItem.bestPriceSubCopy.takeIf { it.isNullOrEmpty().not() }
            ?: context.getString(ResourceIds.badBoxDefaultSubCopy)
    }

    override fun onClick(view: View?) {
        buyClickListener?.onLowestPriceBadBoxClick(buyBarDataItem)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = BadBoxItemViewBinding.bind(this)
        binding.actionButton.setOnClickListener(this)
    }
}
