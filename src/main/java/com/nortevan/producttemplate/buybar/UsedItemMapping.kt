/*
 * Maps one used product item to buy bar data for the held template by delegating to
 * BuyBarItemMapper.mapUsedItem.
 */
package com.nortevan.producttemplate.buybar

import com.nortevan.producttemplate.ProductTemplate
import com.nortevan.producttemplate.buybar.model.BuyBarUsedProductItem

internal class UsedItemMapping(
    private val productTemplate: ProductTemplate,
) {
    suspend operator fun invoke(item: BuyBarUsedProductItem) = BuyBarItemMapper.mapUsedItem(item, productTemplate)
}
