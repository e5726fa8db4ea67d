package com.nortevan.producttemplate.api

import com.squareup.moshi.JsonClass

/**
 * Response model for product AR asset data.
 *
 * Contains URLs for augmented reality video assets:
 * - darkVideoUrl: Video for dark background
 * - lightVideoUrl: Video for light background
 * - externalSdkId: External SDK identifier
 */
@JsonClass(generateAdapter = true)
data class ArAssetResponse(
    val darkVideoUrl: String,
    val lightVideoUrl: String,
    val externalSdkId: String
)
