/*
 * Identifies a ship-back product by slug and numeric id, serializable with it.
 */
package com.nortevan.checkout.order

import java.io.Serializable

data class OrderShipBackProduct(
    val slug: String,
    val productId: Int
) : Serializable
