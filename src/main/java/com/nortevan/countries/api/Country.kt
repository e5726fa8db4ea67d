/*
 * Wire model of one country, parsed by a Moshi adapter generated at build time.
 */
package com.nortevan.countries.api

import com.squareup.moshi.JsonClass

/**
 * The four flags with defaults become false when absent from JSON; other properties have none.
 */
@JsonClass(generateAdapter = true)
data class Country(
    val isoCode: String,
    val name: String,
    val flag: String,
    val countryCode: String,
    val shipsTo: Boolean,
    val taxIncluded: Boolean = false,
    val returnsFrom: Boolean = false,
    val zipRequired: Boolean = false,
    val currency: String,
    val sizeUnit: String,
    val aliasEnabled: Boolean = false
)
