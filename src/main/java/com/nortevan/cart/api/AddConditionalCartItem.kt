/*
 * Request body nesting one CartItem with a productId string and a priceCents long.
 */
package com.nortevan.cart.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddConditionalCartItem(
    val cartItem: CartItem,
) {
    @JsonClass(generateAdapter = true)
    data class CartItem(
        val productId: String,
        val priceCents: Long,
    )
}
