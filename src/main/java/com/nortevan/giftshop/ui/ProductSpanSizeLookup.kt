/*
 * Sizes each grid cell from the Epoxy model at that position: headers span all columns, media and
 * product models follow their subsection's display width, and any other model, or one without a
 * subsection, takes one column.
 */
package com.nortevan.giftshop.ui

import androidx.recyclerview.widget.GridLayoutManager

class ProductSpanSizeLookup(private val controller: GiftShopEpoxyController, private val maxSpanCount: Int): GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        return when(val item = controller.adapter.copyOfModels[position]){
            is GiftShopHeaderViewModel -> maxSpanCount
            is GiftShopMediaViewModel -> item.media?.adjustSpanCount(maxSpanCount) ?: 1
            is FullGiftShopMediaViewModel -> item.media?.adjustSpanCount(maxSpanCount) ?: 1
            is GiftShopProductViewModel -> item.productInfo?.adjustSpanCount(maxSpanCount) ?: 1
            else -> 1
        }
    }

}
