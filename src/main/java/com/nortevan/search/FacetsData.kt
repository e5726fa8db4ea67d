/*
 * Holds Gson-parsed currency-rate and pricing-region maps from a facets payload; either map stays
 * null when absent.
 */
package com.nortevan.search

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FacetsData(
    @SerializedName("currency_rates") val currencyRates: Map<String, Double>? = null,
    @SerializedName("global_pricing_regions") val globalPricingRegions: Map<String, String>? = null,
) : Serializable
