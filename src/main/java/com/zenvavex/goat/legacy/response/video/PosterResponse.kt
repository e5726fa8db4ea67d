/*
 * Describes a video poster image by id, type and aspect ratio, offered at several size URLs; every
 * field is nullable, so an absent key leaves null.
 */
package com.zenvavex.goat.legacy.response.video

import com.google.gson.annotations.SerializedName

data class PosterResponse(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("aspect")
    val aspect: Float?,
    @SerializedName("thumbUrl")
    val thumbUrl: String?,
    @SerializedName("smallUrl")
    val smallUrl: String?,
    @SerializedName("mediumUrl")
    val mediumUrl: String?,
    @SerializedName("largeUrl")
    val largeUrl: String?,
)
