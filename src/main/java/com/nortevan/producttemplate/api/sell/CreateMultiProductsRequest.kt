/*
 * Carries a product id, a box condition, a price in cents and a list of MultiProductRequest items.
 */
package com.nortevan.producttemplate.api.sell

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateMultiProductsRequest(
        val productId: Int,
        val boxCondition: String,
        val priceCents: Int,
        val products: List<MultiProductRequest>
)
