/*
 * Wraps the list of ProductTemplateResponse items read from JSON.
 */
package com.nortevan.producttemplate.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecommendedProductsResponse(
    val productTemplates: List<ProductTemplateResponse>,
)
