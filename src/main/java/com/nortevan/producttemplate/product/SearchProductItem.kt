/*
 * Holds one product search hit with its slug, price in cents, packaging and images; displayPrice
 * and outerPictureUrl default to null.
 */
package com.nortevan.producttemplate.product

import com.nortevan.producttemplate.LocalizedCurrency
import com.nortevan.producttemplate.PackagingCondition

data class SearchProductItem(
    val slug: String,
    val priceCents: Int,
    val packagingCondition: PackagingCondition?,
    val isGoatClean: Boolean,
    val productImages: List<ProductImage>?,
    val displayPrice: String? = null,
    val outerPictureUrl: String? = null,
    val localizedPriceCents: LocalizedCurrency?,
)
