/*
 * Holds a mask's slug and image URL, both required and non-null.
 */
package com.nortevan.communityusers.api.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommunityMaskResponse(
    val slug: String,
    val imageUrl: String,
)
