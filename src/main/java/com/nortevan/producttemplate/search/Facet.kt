/*
 * Models one search facet, with its selection type, optional numeric range bounds, options, values
 * and pricing maps, and a lenient parser that turns raw strings into a FacetType.
 */
package com.nortevan.producttemplate.search

import java.util.Locale

data class Facet(
    val name: FilterType?,
    val displayName: String,
    val type: FacetType,
    val minRange: Long?,
    val maxRange: Long?,
    val rangeStatus: RangeStatus?,
    val facetOptions: List<FacetOption>?,
    val currencyRates: Map<String, Double>? = null,
    val globalPricingRegions: Map<String, String>? = null,
    val facetValues: List<String>?
)

// Unknown or missing values map to FacetType.NONE.
fun String?.toFacetType(): FacetType {
    return try {
        // Uppercasing with Locale.ROOT makes the match case-insensitive, so "range" yields RANGE
        // whatever the device locale is.
        this?.uppercase(Locale.ROOT)?.let { FacetType.valueOf(it) }
    } catch (e: java.lang.IllegalArgumentException) {
        null
    } ?: FacetType.NONE
}
