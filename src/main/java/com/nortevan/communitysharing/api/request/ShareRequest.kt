/*
 * The JSON body sent to the share endpoint, carrying each category as a plain integer under
 * snake_case wire names.
 */
package com.nortevan.communitysharing.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShareRequest(
    val id: String,
    val type: Int,
    @Json(name="item_type") val itemType: Int,
    @Json(name="channel_type") val channelType: Int,
)
