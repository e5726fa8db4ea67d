/*
 * Holds one Klarna checkout session for an order, with its expiry and redirect.
 */
package com.zenvavex.goat.repo.commons.model

import java.util.Date

data class KlarnaSessionEntity(
    val orderNumber: String,
    val sessionExpiry: Date,
    val redirectUrl: String,
    val sessionId: String
)
