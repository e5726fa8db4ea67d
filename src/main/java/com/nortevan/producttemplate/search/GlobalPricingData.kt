/*
 * Mutable holder for a region ID and a conversion rate, both null until set.
 */
package com.nortevan.producttemplate.search

data class GlobalPricingData (
    var regionID: String? = null,
    var conversionRate: Double? = null
)
