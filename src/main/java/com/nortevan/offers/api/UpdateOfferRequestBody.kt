/*
 * Three offer-update values that UpdateOfferRequestBodyJsonAdapter writes as one JSON object.
 */
package com.nortevan.offers.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateOfferRequestBody(
    val offerAmountCents: Long,
    val offerDuration: Int,
    val resetOfferStartTime: Boolean
)
