package com.nortevan.cms.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Raw video asset from the API response.
 */
@JsonClass(generateAdapter = true)
data class VideoAssetResponse(
    override val id: Int,
    @Json(name = "imageFileName") override val fileName: String,
    override val url: String,
    val aspect: Float,
) : AbstractMediaAssetResponse(id, fileName, url)
