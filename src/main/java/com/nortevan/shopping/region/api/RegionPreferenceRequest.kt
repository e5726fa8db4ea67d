/*
 * Request body that nests the country and locale under a region_preferences key. Both inner values
 * may be null.
 */
package com.nortevan.shopping.region.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegionPreferenceRequest(
    val region_preferences: CountryRequest
) {
    @JsonClass(generateAdapter = true)
    data class CountryRequest(
        val country: String?,
        val locale: String?
    )

    companion object
}
