/*
 * Bundles a product template with a size, shoe and box conditions, and an optional want id and
 * slug.
 */
package com.zenvavex.goat.legacy.models

import com.zenvavex.goat.legacy.models.productTemplate.ProductTemplate

data class OfferBundleData(
    val productTemplate: ProductTemplate,
    val size: Float,
    val shoeCondition: String,
    val boxCondition: String,
    val wantId: Int?,
    val slug: String?
)
