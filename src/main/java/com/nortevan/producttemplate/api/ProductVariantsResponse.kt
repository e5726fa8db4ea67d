/*
 * Holds a size, a size option, shoe and box conditions and two prices, with the instant-ship price
 * optional.
 */
package com.nortevan.producttemplate.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductVariantsResponse(
    val size: Float,
    val sizeOption: ProductTemplateResponse.SizeOption,
    val shoeCondition: String,
    val boxCondition: String,
    val lowestPriceCents: LocalizedCurrency,
    val instantShipLowestPriceCents: LocalizedCurrency?,
)
