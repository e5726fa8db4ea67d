/*
 * Holds the single list item, grouped as an ItemsGroupedByPTResponse, that a list-item response
 * carries.
 */
package com.nortevan.producttemplate.lists.api.response

import com.nortevan.producttemplate.lists.api.model.ItemsGroupedByPTResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetListItemResponse(
    val listItem: ItemsGroupedByPTResponse
)
