/*
 * Request with a required gender and target unit; the preferred unit is optional and defaults to
 * null.
 */
package com.zenvavex.goat.size.conversion.models.request

data class SizeConversionMapRequest(
    val userPreferredGender: String,
    val toUnit: String,
    val userPreferredUnit: String? = null
)
