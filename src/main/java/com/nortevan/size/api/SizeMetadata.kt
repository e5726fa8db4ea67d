/*
 * Moshi model of one size conversion: a required original size plus optional full and unit-only
 * forms.
 */
package com.nortevan.size.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SizeMetadata(
    val full: SizeData?,
    val unitOnly: SizeData?,
    val original: SizeData
) {

    @JsonClass(generateAdapter = true)
    data class SizeData(
        val unit: String,
        val gender: String,
        val size: Float
    )
}
