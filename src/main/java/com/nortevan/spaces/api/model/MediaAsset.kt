/*
 * An image URL and a video URL, each optional and null by default.
 */
package com.nortevan.spaces.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MediaAsset(val imageUrl: String? = null, val videoUrl: String? = null)
