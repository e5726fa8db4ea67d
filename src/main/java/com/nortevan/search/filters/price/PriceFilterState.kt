/*
 * Immutable state of the price filter; both slider lists hold two values and default to 0 and 1,
 * and the option, symbol and label fields start out null.
 */
package com.nortevan.search.filters.price

import com.nortevan.search.Facet

data class PriceFilterState(
    val facet: Facet? = null,
    val selectedCurrencySymbol: String? = null,
    val defaultRangeSliderValues: List<Float?> = listOf(0f, 1f),
    val minRangeValuePresentation: String? = null,
    val maxRangeValuePresentation: String? = null,
    val selectedPriceRange: List<Float?> = listOf(0f, 1f)
)
