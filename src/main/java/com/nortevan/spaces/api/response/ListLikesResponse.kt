/*
 * Response holding Like entries; the list is empty when not given.
 */
package com.nortevan.spaces.api.response

import com.nortevan.spaces.api.model.Like
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListLikesResponse(
    val data: List<Like> = emptyList(),
)
