/*
 * Holds one score entry: note and orderNumber may be absent, while createdAt and points are
 * required.
 */
package com.nortevan.user.api.sell

import com.squareup.moshi.JsonClass
import java.time.Instant

@JsonClass(generateAdapter = true)
data class SellerScoreResponse(
    val note: String?,
    val orderNumber: Int?,
    val createdAt: Instant,
    val points: Int,
)
