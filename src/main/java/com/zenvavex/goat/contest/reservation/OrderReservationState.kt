/*
 * Holds the product, size, address, price, tax and billing values of an order reservation as one
 * immutable data class.
 */
package com.zenvavex.goat.contest.reservation

import com.zenvavex.goat.checkout.models.BillingInfo

/**
 * Every field has a default, so the no-argument constructor gives a complete instance and copy()
 * can change single fields.
 */
data class OrderReservationState(
    val productImageUrl: String = "",
    val productTitle: String? = "",
    val sizeDescription: String = "",
    val addressId: String = "",
    val isProgressBarVisible: Boolean = true,
    val addressFirstLine: String? = "",
    val reservationId: String? = """""",
    val priceCents: Long? = -1,
    val shippingCents: Long? = -1,
    val taxCents: Long? = -1,
    val totalCostCents: Long? = -1,
    val limitOnePer: Boolean = false,
    val isGooglePayAvailable: Boolean = false,
    val internationalNote: String? = null,
    val hasRequiredInfo: Boolean = false,
    val billingInfo: BillingInfo? = null
)
