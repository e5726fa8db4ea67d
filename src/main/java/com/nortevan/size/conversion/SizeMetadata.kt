/*
 * Pairs the original size with optional full and unit-only variants, each giving unit, gender,
 * size.
 */
package com.nortevan.size.conversion

data class SizeMetadata(
    val full: SizeData?,
    val unitOnly: SizeData?,
    val original: SizeData
) {
    data class SizeData(
        val unit: String,
        val gender: String,
        val size: Float
    )
}
