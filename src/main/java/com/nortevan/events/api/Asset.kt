/*
 * Holds one asset as a type string paired with a URL string.
 */
package com.nortevan.events.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Asset(
    val assetType: String,
    val url: String,
)
