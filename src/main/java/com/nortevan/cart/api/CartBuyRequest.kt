/*
 * Request body holding the final price, in cents, sent to asyncBuy.
 */
package com.nortevan.cart.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CartBuyRequest(
    val finalPriceCents: Long,
)
