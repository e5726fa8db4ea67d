/*
 * Holds one seller score: points, note, order number and creation time.
 */
package com.nortevan.user.sell

import java.time.Instant

data class SellerScore(
    val note: String,
    val orderNumber: Int,
    val createdAt: Instant,
    val points: Int
)
