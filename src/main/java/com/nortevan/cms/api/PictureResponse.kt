package com.nortevan.cms.api

import com.squareup.moshi.JsonClass

/**
 * Picture asset as returned by the API, with its aspect ratio and optional
 * related and contained product lists.
 */
@JsonClass(generateAdapter = true)
data class PictureResponse(
    val id: Int,
    val smallUrl: String,
    val mediumUrl: String,
    val largeUrl: String,
    val thumbUrl: String,
    val aspect: Float,
    val relatedListId: Int?,
    val relatedList: List<FeedProductTemplate>?,
    val containsListId: Int?,
    val containsList: List<FeedProductTemplate>?
)
