/*
 * Fills an out-of-stock row's title and message from a NewOutOfStockItem. The binding is created
 * in onFinishInflate, and buyBarDataItem must be assigned before bindView runs, because both are
 * lateinit and reading either one earlier throws.
 */
package com.nortevan.buybar.newtab.epoxy

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat
import com.nortevan.buybar.newtab.PriceItem
import com.nortevan.buybar.newtab.ResourceIds
import com.nortevan.buybar.newtab.databinding.OutOfStockItemViewBinding
import com.nortevan.utils.core.formatOneDecimal

/**
 * A view that shows the out-of-stock message for a BuyBar item
 */
class OutOfStockItemView(context: Context, attrs: AttributeSet?) :
    LinearLayoutCompat(context, attrs) {
    private lateinit var binding: OutOfStockItemViewBinding
    lateinit var buyBarDataItem: PriceItem.NewOutOfStockItem

    fun bindView() {
        // Fashion or apparel items and one-size items clear the message text, and all other items
        // show the generic out-of-stock message.
        val shouldDisplaySizeChart = buyBarDataItem.isFashionOrApparel || buyBarDataItem.isOneSize
        val formattedShoeSize = buyBarDataItem.shoeSize.formatOneDecimal()

        binding.messageText.text =
            if (shouldDisplaySizeChart) null else context.getString(ResourceIds.outOfStockMessage)

        // Only fashion or apparel items get the plain title, so one-size items still get the size
        // title built from two string parts and the formatted shoe size.
        binding.titleText.text = when {
            buyBarDataItem.isFashionOrApparel -> context.getString(
                ResourceIds.outOfStockTitle
            )
            else -> context.getString(
                ResourceIds.outOfStockSizeTitle,
                context.getString(ResourceIds.sizeTitleFirstPart),
                context.getString(ResourceIds.sizeTitleSecondPart),
                formattedShoeSize
            )
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = OutOfStockItemViewBinding.bind(this)
    }
}
