/*
 * Holds one picture's identifiers, its aspect value and four image URL variants, all of them
 * required.
 */
package com.nortevan.picture.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PictureLiteResponse(
    val id: Int,
    val itemId: Int,
    val itemType: String,
    val pictureAspect: Float,
    val thumbUrl: String,
    val smallUrl: String,
    val mediumUrl: String,
    val largeUrl: String,
)
