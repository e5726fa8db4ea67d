/*
 * Groups a Klarna session's id, redirect URL and expiry instant.
 */
package com.nortevan.checkout.order.klarna

import java.time.Instant

data class KlarnaSession(
    val expiresAt: Instant,
    val redirectUrl: String,
    val sessionId: String
)
