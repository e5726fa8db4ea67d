/*
 * Holds a Klarna payment session reply; all three fields are required and non-null.
 */
package com.nortevan.checkout.api.order.klarna

import com.squareup.moshi.JsonClass
import java.time.Instant

@JsonClass(generateAdapter = true)
data class KlarnaSessionResponse(
    val expiresAt: Instant,
    val redirectUrl: String,
    val sessionId: String
)
