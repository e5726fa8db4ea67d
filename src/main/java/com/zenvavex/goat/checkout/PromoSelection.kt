/*
 * Pairs an optional selected promo code id with the current order id.
 */
package com.zenvavex.goat.checkout

class PromoSelection(
    val selectedPromoCodeId: Int?,
    val currentOrderId: String
)
