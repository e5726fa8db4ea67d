/*
 * Holds two optional minimum regional price amounts as whole numbers.
 */
package com.nortevan.producttemplate.api.search

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MinRegionalPriceData(
    val min_regional_price: Long?,
    val min_regional_instant_ship_price: Long?
)
