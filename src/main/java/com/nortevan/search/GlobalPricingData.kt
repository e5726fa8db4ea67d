/*
 * Pairs a region identifier with its conversion rate; both default to null.
 */
package com.nortevan.search

import java.io.Serializable

data class GlobalPricingData(
    val regionID: String? = null,
    val conversionRate: Double? = null,
) : Serializable
