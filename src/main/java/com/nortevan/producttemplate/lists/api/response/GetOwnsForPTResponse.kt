/*
 * Carries the owned entities for one product template, plus an optional pagination token and item
 * count.
 */
package com.nortevan.producttemplate.lists.api.response

import com.nortevan.producttemplate.lists.api.model.EntitiesForPTResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetOwnsForPTResponse(
    val owns: EntitiesForPTResponse,
    val paginationToken: String?,
    val numberOfItems: Int?
)
