/*
 * Moshi-decoded shipping choice with localized subtotal and shipping prices.
 */
package com.nortevan.checkout.api.order

import com.nortevan.producttemplate.api.LocalizedCurrency
import com.squareup.moshi.JsonClass

/**
 * Absent fields take their defaults; absent fields without defaults make the generated adapter
 * throw.
 */
@JsonClass(generateAdapter = true)
data class ShippingOptionResponse(
    val id: Int,
    val name: String,
    val label: String,
    val description: String? = null,
    val deliveryEstimate: String? = null,
    val disclaimer: String? = null,
    val isInstantShip: Boolean = false,
    val localizedSubtotalCents: LocalizedCurrency,
    val localizedShippingCents: LocalizedCurrency,
    val pickupType: String? = null,
)
