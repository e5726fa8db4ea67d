/*
 * Holds an offer's JSON fields; both identifiers default to null, while the other four are
 * required.
 */
package com.nortevan.offers.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CreateOfferRequestBody(
    val productTemplateId: Int? = null,
    val productId: Int? = null,
    val userId: Int,
    val size: Float,
    val offerAmountCents: Long,
    val offerDuration: Int,
)
