/*
 * Holds a user's chosen country and locale; every field may be null.
 */
package com.zenvavex.goat.regionalsettings.models

data class CountryPreferenceResponse(
    val userId: Int?,
    val country: Country?,
    val locale: String?
)
