/*
 * Carries a UserSpace list that defaults to empty, a required maximumPublishedSpaces count and a
 * nullable paginationToken.
 */
package com.nortevan.spaces.api.response

import com.nortevan.spaces.api.model.UserSpace
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListSpacesByUserAndGroupResponse(
    val data: List<UserSpace> = emptyList(),
    val maximumPublishedSpaces: Long,
    val paginationToken: String?,
)
