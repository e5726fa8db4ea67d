/*
 * Holds one poster entry read from JSON; every field is nullable, so any missing key becomes null.
 */
package com.nortevan.cms.api.schedule

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PosterResponse(
    val id: Int?,
    val type: String?,
    val url: String?,
    val aspect: Float?,
    val thumbUrl: String?,
    val smallUrl: String?,
    val mediumUrl: String?,
    val largeUrl: String?,
)
