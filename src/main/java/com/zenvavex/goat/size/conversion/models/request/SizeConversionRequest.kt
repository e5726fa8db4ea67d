/*
 * Conversion request for one Float size; every other field is a nullable String with no default,
 * so each must be passed.
 */
package com.zenvavex.goat.size.conversion.models.request

data class SizeConversionRequest(
    val userSelectedSize: Float,
    val fromGender: String?,
    val fromUnit: String?,
    val selectedShoeBrand: String?,
    val toGender: String?,
    val toUnit: String?,
)
