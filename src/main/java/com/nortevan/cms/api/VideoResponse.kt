/*
 * Holds a decoded video payload. id, type, url and aspect are required; title, subtitle, poster
 * and the two template lists may be null or absent.
 */
package com.nortevan.cms.api

import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi finds VideoResponseJsonAdapter by name, and for the nested
 * class it finds VideoResponse_PosterResponseJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class VideoResponse(
    val id: Int,
    val type: String,
    val url: String,
    val aspect: Float,
    val title: String?,
    val subtitle: String?,
    val poster: PosterResponse?,
    val containsList: List<FeedProductTemplate>?,
    val containedProductTemplates: List<FeedProductTemplate>?
) {
  @JsonClass(generateAdapter = true)
  data class PosterResponse(
    val id: Int,
    val type: String,
    val url: String,
    val aspect: Float,
    val thumbUrl: String,
    val smallUrl: String,
    val mediumUrl: String,
    val largeUrl: String
  )
}
