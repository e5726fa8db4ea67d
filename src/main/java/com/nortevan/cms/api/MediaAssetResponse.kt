/*
 * Media asset with required id, type, url and aspect; poster nests another asset.
 */
package com.nortevan.cms.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MediaAssetResponse(
    val id: Int,
    val type: String,
    val url: String,
    val thumbUrl: String?,
    val aspect: Double,
    val poster: MediaAssetResponse?,
)
