/*
 * Carries the wanted or offered entities for a product template, a nullable pagination token and
 * an item count that defaults to 0.
 */
package com.nortevan.producttemplate.lists.api.response

import com.nortevan.producttemplate.lists.api.model.EntitiesForPTResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetWantsOrOffersForPTResponse(
    val wantsOrOffers: EntitiesForPTResponse,
    val paginationToken: String?,
    val numberOfItems: Int = 0
)
