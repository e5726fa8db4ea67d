/*
 * An offer without size or condition. id, activatedAt, offerDuration and offerAmount are required,
 * while productId and offerAmountCents are nullable.
 */
package com.nortevan.producttemplate.lists.api.model

import com.squareup.moshi.JsonClass
import java.time.Instant

@JsonClass(generateAdapter = true)
data class OfferResponse(
    val id: String,
    val productId: String?,
    val activatedAt: Instant,
    val offerDuration: Int,
    val offerAmountCents: Long?,
    val offerAmount: LocalizedCurrencyResponse,
)
