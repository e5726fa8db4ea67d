/*
 * Citizen ID rule plus an optional non-citizen rule that defaults to null.
 */
package com.nortevan.countries.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerIdRequirement(
    val citizen: CustomerCitizenRequirement,
    val nonCitizen: CustomerCitizenRequirement? = null,
)
