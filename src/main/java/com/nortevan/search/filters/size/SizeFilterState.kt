/*
 * Holds the size filter's data list, selected size strings and conversion flag; defaults start
 * empty with conversion on.
 */
package com.nortevan.search.filters.size

import com.nortevan.search.SizeConversionFilterData

data class SizeFilterState(
    val sizeFilterDataList: List<SizeConversionFilterData> = listOf(),
    val sizeSelectionSet: Set<String> = setOf(),
    val isSizeConversionSelected: Boolean = true,
    val userCountryPreference: String = ""
)
