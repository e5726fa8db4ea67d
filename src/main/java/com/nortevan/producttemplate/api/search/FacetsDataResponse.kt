/*
 * Holds optional maps of currency rates and pricing regions, both defaulting to null.
 */
package com.nortevan.producttemplate.api.search

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FacetsDataResponse(
    val currency_rates: Map<String, Double>? = null,
    val global_pricing_regions: Map<String, String>? = null
)
