package com.nortevan.cashout.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Body of the cash-out call: the amount to pay out, in cents.
 */
@JsonClass(generateAdapter = true)
data class CashOutRequest(
    @Json(name = "cash_out_cents")
    val cashOutCents: Int,
)
