/*
 * Holds three nullable strings, url, backUrl and webmUrl, read from JSON.
 */
package com.nortevan.producttemplate.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RobotAssetResponse(
    val url: String?,
    val backUrl: String?,
    val webmUrl: String?,
)
