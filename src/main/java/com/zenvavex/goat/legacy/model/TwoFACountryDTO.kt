/*
 * Holds a country's flag, name and code, which Gson reads from capitalized JSON keys.
 */
package com.zenvavex.goat.legacy.model

import com.google.gson.annotations.SerializedName

data class TwoFACountryDTO(
    @SerializedName("Flag") val flag: String,
    @SerializedName("Name") val name: String,
    @SerializedName("Code") val code: String,
)
