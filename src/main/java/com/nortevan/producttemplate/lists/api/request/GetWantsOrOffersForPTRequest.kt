/*
 * Value object holding a product template id, an optional pagination token, an item count and a
 * country code.
 */
package com.nortevan.producttemplate.lists.api.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetWantsOrOffersForPTRequest(
    val productTemplateId: String,
    val paginationToken: String?,
    val numberOfItems: Int,
    val countryCode: String,
)
