/*
 * Request body that nests one CartItem under the cartItem key.
 */
package com.nortevan.cart.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddCartItem(
    val cartItem: CartItem,
) {
    /**
     * Line details, with all five fields required and non-null.
     */
    @JsonClass(generateAdapter = true)
    data class CartItem(
        val slug: String,
        val priceCents: Long,
        val size: Float,
        val sizeUnit: String,
        val shoppingPreference: String,
    )
}
