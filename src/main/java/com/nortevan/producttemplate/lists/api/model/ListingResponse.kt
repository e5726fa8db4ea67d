/*
 * Nullable id, amount and status of a listing, read from JSON by Moshi.
 */
package com.nortevan.producttemplate.lists.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListingResponse(
    val id: String?,
    val listingAmount: LocalizedCurrencyResponse?,
    val status: String?,
)
