/*
 * Describes one size variant of a product: its numeric size, a labelled size option, shoe and box
 * condition, and lowest prices, where the instant-ship price may be absent.
 */
package com.zenvavex.goat.legacy.response.productvariants

import com.zenvavex.goat.enums.api.BoxCondition
import com.zenvavex.goat.enums.api.ShoeCondition
import com.zenvavex.goat.legacy.response.currency.LocalizedCurrencyResponse

/**
 * No SerializedName annotations here, so name-based mapping uses the property names exactly as
 * written.
 */
data class ProductVariantsResponse(
    val size: Float,
    val sizeOption: SizeOption,
    val shoeCondition: ShoeCondition,
    val boxCondition: BoxCondition,
    val lowestPriceCents: LocalizedCurrencyResponse,
    val instantShipLowestPriceCents: LocalizedCurrencyResponse?,
) {
    data class SizeOption(
        val presentation: String,
        val value: Float,
    )
}
