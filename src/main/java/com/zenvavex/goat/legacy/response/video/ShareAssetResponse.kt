/*
 * Describes a shareable video asset by id, URL, aspect and type; all fields are nullable, so
 * missing keys stay null.
 */
package com.zenvavex.goat.legacy.response.video

import com.google.gson.annotations.SerializedName

data class ShareAssetResponse(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("aspect")
    val aspect: Float?,
    @SerializedName("type")
    val type: String?,
)
