/*
 * Holds one parsed location; name, country and countryCode are required, the other three may be
 * null.
 */
package com.nortevan.communityusers.api.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommunityLocationResponse(
    val name: String,
    val country: String,
    val countryCode: String,
    val flagAssetUrl: String?,
    val state: String?,
    val alpha3CountryCode: String?,
)
