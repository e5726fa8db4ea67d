/*
 * Carries the product list from a get-products-by-id reply; Moshi generates its adapter.
 */
package com.nortevan.producttemplate.api.consumersearch

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetProductsByIDResponse(
    val products: List<SearchProductResponse>,
)
