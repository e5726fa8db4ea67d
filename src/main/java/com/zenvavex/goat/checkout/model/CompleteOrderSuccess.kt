/*
 * Carries the result of a completed order or offer checkout.
 */
package com.zenvavex.goat.checkout.model

data class CompleteOrderSuccess(
    val isOffer: Boolean,
    val checkoutSlug: String,
    val wasInstantShip: Boolean,
)
