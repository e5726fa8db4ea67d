/*
 * Text view for one price bracket option: it binds to itself once inflated, shows the option's
 * name and selection when updateView is called, and passes taps to an optional listener.
 */
package com.nortevan.search.filters.price.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.nortevan.search.FacetOption
import com.nortevan.search.SelectionStatus
import com.nortevan.search.filters.price.ui.databinding.PriceFilterBracketItemBinding

internal class PriceFilterBracketItemView(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs), View.OnClickListener {

    lateinit var binding: PriceFilterBracketItemBinding
    /**
     * Must be set before updateView or a tap, since earlier access throws.
     */
    lateinit var priceFilterBracket: FacetOption
    var priceBracketClickListener: PriceBracketClickListener? = null

    fun updateView() {
        // Only SELECTED marks the item selected; any other status clears it.
        binding.bracketItem.isSelected =
            this.priceFilterBracket.status == SelectionStatus.SELECTED
        binding.bracketItem.text = this.priceFilterBracket.displayName
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = PriceFilterBracketItemBinding.bind(this)
        binding.bracketItem.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        // With no listener set, the tap is dropped.
        priceBracketClickListener?.onPriceBracketClick(priceFilterBracket)
    }
}
