/*
 * A page of offers together with its paging metadata; both fields are required.
 */
package com.nortevan.offers.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OffersResponse(
    val metadata: PagingMetadata,
    val offers: List<WantResponse>,
)
