/*
 * Describes one shipping option, identified by a SelectedShippingMethod id and a name.
 */
package com.nortevan.checkout.order.shipping

import com.nortevan.producttemplate.api.LocalizedCurrency

/**
 * Only id and name are required; available defaults to true, everything else to null.
 */
data class ShippingMethod(
    val id: SelectedShippingMethod,
    val name: String,
    val estimation: String? = null,
    val description: String? = null,
    val priceCents: Int? = null,
    val available: Boolean = true,
    val localizedPriceCents: LocalizedCurrency? = null,
    val displayPrice: String? = null,
)
