/*
 * Describes the body of a cart update request: one wrapper field holding six optional values, any
 * of which may be left null.
 */
package com.nortevan.cart.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateCartItemRequest(
    val cart: UpdateCartItem
) {
    @JsonClass(generateAdapter = true)
    data class UpdateCartItem(
        val addressId: String?,
        val billingInfoId: String?,
        val creditsToUseCents: Int?,
        val includeCredits: Boolean?,
        val removePromoCode: Boolean?,
        val promoCodeLedgerId: String?
    )
}
