/*
 * Value object holding a page size, an optional sortBy and an optional pagination token.
 */
package com.nortevan.producttemplate.lists.api.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListOwnsRequest(
    val itemsPerPage: Int,
    val sortBy: String?,
    val paginationToken: String?
)
