/*
 * Response holding GroupItem entries; the list defaults to empty.
 */
package com.nortevan.spaces.api.response

import com.nortevan.spaces.api.model.GroupItem
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListRandomGroupItemsResponse(
    val data: List<GroupItem> = emptyList(),
)
