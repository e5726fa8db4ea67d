package com.nortevan.cashout.api

import com.squareup.moshi.JsonClass

/**
 * Moshi finds CashOutResponseJsonAdapter by this class's name, so rename both together.
 */
@JsonClass(generateAdapter = true)
data class CashOutResponse(
    val totalCreditCents: Int,
    val cashAvailableCents: Int,
    val cashPendingCents: Int,
)
