/*
 * Holds one page of owned items grouped by product template, with a pagination token and a page
 * size, all of them nullable.
 */
package com.nortevan.producttemplate.lists.api.response

import com.nortevan.producttemplate.lists.api.model.ItemsGroupedByPTResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListOwnsResponse(
    val owns: List<ItemsGroupedByPTResponse>?,
    val paginationToken: String?,
    val itemsPerPage: Int?
)
