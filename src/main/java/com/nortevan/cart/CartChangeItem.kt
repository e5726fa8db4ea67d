/*
 * Pairs a cart item ID with an optional new price in cents and an optional removal reason.
 */
package com.nortevan.cart

data class CartChangeItem(
    val cartItemId: String,
    val newPriceCents: Int?,
    val removeReason: RemoveReason?
)
