/*
 * Response body for region preference calls. Moshi generates its adapter, and every field may be
 * null.
 */
package com.nortevan.shopping.region.api

import com.nortevan.countries.api.Country
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountryPreferenceResponse(
    val userId: Int?,
    val country: Country?,
    val locale: String?
)
