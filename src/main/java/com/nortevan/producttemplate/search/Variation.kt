/*
 * Holds one product variation; only variationName is required, and every other field may be null.
 */
package com.nortevan.producttemplate.search

data class Variation(
    val variationId: String?,
    val variationName: String,
    val imageUrl: String?,
    val url: String?,
    val size: Float?,
    val boxCondition: String?,
    val productCondition: String?,
    val totalAvailableProductCountForCurrentProductCondition: Long?
)
