/*
 * Holds one picture entry parsed by Gson; each property is bound to its JSON key through
 * @SerializedName, so renaming a Kotlin property leaves parsing unchanged.
 */
package com.nortevan.inspiration.models

import com.google.gson.annotations.SerializedName

data class PictureItemResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("itemId") val itemId: Int,
    @SerializedName("itemType") val itemType: String,
    @SerializedName("pictureAspect") val pictureAspect: Float,
    @SerializedName("thumbUrl") val thumbUrl: String,
    @SerializedName("smallUrl") val smallUrl: String,
    @SerializedName("mediumUrl") val mediumUrl: String,
    @SerializedName("largeUrl") val largeUrl: String
)
