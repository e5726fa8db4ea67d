/*
 * Page size plus optional sort key and pagination token for listing wants.
 */
package com.nortevan.producttemplate.lists.api.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListWantsRequest(
    val itemsPerPage: Int,
    val sortBy: String?,
    val paginationToken: String?
)
