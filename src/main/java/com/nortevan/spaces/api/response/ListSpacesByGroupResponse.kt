/*
 * Page of UserSpace entries, empty by default, with a nullable pagination token that defaults to
 * null.
 */
package com.nortevan.spaces.api.response

import com.nortevan.spaces.api.model.UserSpace
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListSpacesByGroupResponse(
    val spaces: List<UserSpace> = emptyList(),
    val paginationToken: String? = null,
)
