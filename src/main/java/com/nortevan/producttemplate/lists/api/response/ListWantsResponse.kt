/*
 * Holds one page of wants as grouped items, plus a pagination token and a page size, all nullable.
 */
package com.nortevan.producttemplate.lists.api.response

import com.nortevan.producttemplate.lists.api.model.ItemsGroupedByPTResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListWantsResponse(
    val wants: List<ItemsGroupedByPTResponse>?,
    val paginationToken: String?,
    val itemsPerPage: Int?
)
