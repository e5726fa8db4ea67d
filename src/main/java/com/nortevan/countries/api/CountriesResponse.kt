/*
 * Top-level JSON body whose single countries key holds a list; Moshi generates its adapter.
 */
package com.nortevan.countries.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountriesResponse(
    val countries: List<Country>
)
