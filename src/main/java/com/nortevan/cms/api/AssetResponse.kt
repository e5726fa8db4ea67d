/*
 * One asset record decoded from JSON; id, type, videoUrl and productTemplate are required, and the
 * other strings may be null.
 */
package com.nortevan.cms.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AssetResponse(
    val id: Int,
    val type: String,
    val videoUrl: String,
    val assetUrl: String?,
    val usdzUrl: String?,
    val usdzName: String?,
    val externalId: String?,
    val uuid: String?,
    val productTemplate: FeedProductTemplate
)
