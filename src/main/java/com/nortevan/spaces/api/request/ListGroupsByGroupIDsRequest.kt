/*
 * Moshi-serialized data with a required list of group ids, written in JSON under group_ids.
 */
package com.nortevan.spaces.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListGroupsByGroupIDsRequest(
    @Json(name = "group_ids") val groupIds: List<String>
)
