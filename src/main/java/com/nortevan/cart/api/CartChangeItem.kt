/*
 * One cart item change: its id, an optional new price, and an optional removal reason.
 */
package com.nortevan.cart.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CartChangeItem(
    val cartItemId: String,
    val newPriceCents: Int?,
    val removeReason: String?,
)
