/*
 * Result of a photo upload; all three fields are nullable and default to null.
 */
package com.nortevan.cxautomation.chat.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhotoUploadResponse(
    val id: Int? = null,
    val url: String? = null,
    val buyerPicturesLimitRemaining: Int? = null,
)
