/*
 * Gson-mapped record of one picture or video, with optional size-variant URLs and an optional
 * nested poster asset.
 */
package com.nortevan.search

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Because it is Serializable, the nested poster is serialized with it, one level after another.
 */
data class MediaAsset(
    @SerializedName("id") val id: Int,
    @SerializedName("type") val type: MediaType2,
    @SerializedName("url") val url: String,
    @SerializedName("thumb_url") val thumbUrl: String? = null,
    @SerializedName("small_url") val smallUrl: String? = null,
    @SerializedName("medium_url") val mediumUrl: String? = null,
    @SerializedName("large_url") val largeUrl: String? = null,
    @SerializedName("aspect") val aspect: Double,
    @SerializedName("poster") val poster: MediaAsset? = null,
    @SerializedName("is_autoplay_header_video") val isAutoplayHeaderVideo: Boolean
) : Serializable
