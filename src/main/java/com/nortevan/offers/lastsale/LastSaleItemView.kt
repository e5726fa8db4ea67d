/*
 * Shows one past purchase as a single row. Its child views are bound once the row is inflated, and
 * onViewBound then copies fields of priceData into five text views. priceData must be assigned
 * before onViewBound runs, because both lateinit properties throw if they are read while unset.
 */
package com.nortevan.offers.lastsale

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.nortevan.offers.LastSaleStrings
import com.nortevan.offers.databinding.LastSaleItemBinding
import com.nortevan.protos.buying.offers_data.api.v1.PurchaseType

class LastSaleItemView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    lateinit var priceData: LastSaleState.PriceDataItem
    private lateinit var binding: LastSaleItemBinding

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = LastSaleItemBinding.bind(this)
    }

    fun onViewBound() = with(binding) {
        quinaryText.setText(
            when (priceData.type) {
                PurchaseType.PURCHASE_TYPE_SALE -> LastSaleStrings.last_sale_sold
                else -> LastSaleStrings.last_sale_purchased
            }
        )
        tertiaryText.setText(context.getString(LastSaleStrings.uppercase_size_text, priceData.sizeUs))
        secondaryText.setText(priceData.durationPresentation)
        primaryText.setText(priceData.location)
        quaternaryText.setText(priceData.pricePresentation)
    }
}
