/*
 * An offer with a required id, size, condition, activation instant, duration and localized amount.
 * Only offerAmountCents and productId may be null.
 */
package com.nortevan.producttemplate.lists.api.model

import com.nortevan.producttemplate.lists.api.model.ProductTemplateListsPTResponse.SizeResponse
import com.squareup.moshi.JsonClass
import java.time.Instant

@JsonClass(generateAdapter = true)
data class OfferForPTResponse(
    val id: String,
    val size: SizeResponse,
    val condition: String,
    val activatedAt: Instant,
    val offerDuration: Int,
    val offerAmountCents: Long?,
    val productId: String?,
    val offerAmount: LocalizedCurrencyResponse,
)
