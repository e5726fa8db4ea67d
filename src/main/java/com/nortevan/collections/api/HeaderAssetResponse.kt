/*
 * Holds header asset fields, all nullable, so any subset of keys, including none, parses.
 */
package com.nortevan.collections.api

import com.nortevan.picture.api.PosterResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HeaderAssetResponse(
    val id: Int?,
    val url: String?,
    val aspect: Float?,
    val type: String?,
    val poster: PosterResponse?,
    val isAutoplayHeaderVideo: Boolean?,
)
