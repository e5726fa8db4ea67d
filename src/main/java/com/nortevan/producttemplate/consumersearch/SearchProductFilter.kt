/*
 * Holds one search filter: a field, an operation and typed value lists. Only the lists default to
 * null, so field and operation must always be passed, even when null. Both classes are
 * Serializable and marked for Moshi's generated adapters, which read and write them as JSON
 * objects.
 */
package com.nortevan.producttemplate.consumersearch

import com.nortevan.producttemplate.searchmetadata.FilterField
import com.nortevan.producttemplate.searchmetadata.FilterOperation
import com.squareup.moshi.JsonClass

import java.io.Serializable
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
data class SearchProductFilter(
    val field: FilterField?,
    val operation: FilterOperation?,
    val stringValues: List<String>? = null,
    val intValues: List<Int>? = null,
    val floatValues: List<Float>? = null,
    val dateValues: List<LocalDateTime>? = null,
    val sizeValues: List<SizeFilterValue>? = null
) : Serializable {
    @JsonClass(generateAdapter = true)
    data class SizeFilterValue(
        val productType: SizeFilterProductType,
        val gender: SizeFilterGender,
        val sizeUnit: SizeFilterSizeUnit,
        val size: String
    ) : Serializable
}
