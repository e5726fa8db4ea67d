/*
 * Holds a mask list and a nullable pagination token from JSON.
 */
package com.nortevan.communityusers.api.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListMasksResponse(
    val masks: List<CommunityMaskResponse>,
    val paginationToken: String?
)
