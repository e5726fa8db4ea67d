/*
 * Summarises one used product with its price in cents, an optional box condition and optional
 * images.
 */
package com.nortevan.producttemplate.buybar.model

import com.nortevan.producttemplate.product.ProductImage

data class BuyBarUsedProductItem(
    val slug: String,
    val priceCents: Long,
    val boxCondition: String?,
    val isGoatClean: Boolean,
    val productImages: List<ProductImage>?
)
