/*
 * An out-of-stock row showing a product title and a message, where the subtitle passed to
 * setProductSubtitle goes into messageView. Both setters need onFinishInflate to have bound the
 * views first.
 */
package com.nortevan.buybar.used.epoxy

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.nortevan.buybar.used.databinding.UsedOutOfStockItemBinding

class UsedOutOfStockItemView constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    private lateinit var binding: UsedOutOfStockItemBinding

    fun setProductTitle(productTitle: CharSequence) {
        binding.titleView.text = productTitle
    }

    fun setProductSubtitle(productSubtitle: CharSequence) {
        binding.messageView.text = productSubtitle
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = UsedOutOfStockItemBinding.bind(this)
    }
}
