/*
 * Describes one buy bar entry. Lowest price, shoe condition, size option and stock status are
 * required; box condition, instant-ship price, last sold price and grade level may be null.
 */
package com.nortevan.producttemplate.api.buybar

import com.nortevan.producttemplate.api.LocalizedCurrency
import com.nortevan.producttemplate.api.ProductTemplateResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BuyBarDataItem(
    val boxCondition: String?,
    val instantShipLowestPriceCents: LocalizedCurrency?,
    val lastSoldPriceCents: LocalizedCurrency?,
    val lowestPriceCents: LocalizedCurrency,
    val shoeCondition: String,
    val sizeOption: ProductTemplateResponse.SizeOption,
    val stockStatus: String,
    val gradeLevel: String?
)
