/*
 * Callback contract that the owns list rows call when the user taps a product image, a title, or a
 * sell area.
 */
package com.zenvavex.goat.user.owns.ui.epoxy

import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.owns.models.domain.OwnProduct

interface OwnsClickListener {
    fun openProduct(
        productTemplateSlug: String,
        productCondition: ShoeCondition,
        productSlug: String
    )

    fun onSellClick(ownProduct: OwnProduct)

    fun onEditClick(ownProduct: OwnProduct)
}
