/*
 * Holds one size conversion: source and target gender and unit, brand, size-to-size map, fullness
 * flag.
 */
package com.nortevan.size.conversion

data class SizeConversionResult(
    val fromGender: String,
    val fromUnit: String,
    val toGender: String,
    val toUnit: String,
    val sizeBrand: String,
    val sizes: Map<Float, Float>,
    val isSizeConversionFull: Boolean
)
