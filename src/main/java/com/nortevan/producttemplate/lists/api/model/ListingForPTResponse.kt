package com.nortevan.producttemplate.lists.api.model

import com.squareup.moshi.JsonClass

/**
 * Only size and condition are required; every other field may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class ListingForPTResponse(
    val id: String?,
    val size: ProductTemplateListsPTResponse.SizeResponse,
    val condition: String,
    val inStorage: Boolean?,
    val status: String?,
    val listingAmount: LocalizedCurrencyResponse?
)
