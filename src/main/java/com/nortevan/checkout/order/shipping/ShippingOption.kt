package com.nortevan.checkout.order.shipping

/**
 * One shipping option offered for a delivery type of an order.
 */
data class ShippingOption(
    val id: Int,
    val name: String,
)
