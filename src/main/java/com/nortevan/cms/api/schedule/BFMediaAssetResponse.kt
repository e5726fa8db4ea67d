/*
 * Serializable model of a media asset: id, type, url and aspect are required, while the image file
 * name, poster and sized URLs may be null.
 */
package com.nortevan.cms.api.schedule

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class BFMediaAssetResponse(
    val id: Int,
    val type: String,
    val imageFileName: String?,
    val poster: PosterResponse?,
    val url: String,
    val thumbUrl: String?,
    val smallUrl: String?,
    val mediumUrl: String?,
    val largeUrl: String?,
    val aspect: Float
) : Serializable
