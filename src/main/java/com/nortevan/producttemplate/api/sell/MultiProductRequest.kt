/*
 * Moshi-generated JSON body for one listing: a size, a box condition and a price in whole cents.
 */
package com.nortevan.producttemplate.api.sell

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MultiProductRequest(
    val size: Float,
    val boxCondition: String,
    val priceCents: Int
)
