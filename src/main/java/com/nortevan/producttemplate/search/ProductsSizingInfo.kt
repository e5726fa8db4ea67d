/*
 * Groups sizing info for each gender by product category, where every category is nullable and
 * defaults to null, so an unset category differs from one whose texts are empty.
 */
package com.nortevan.producttemplate.search

data class ProductsSizingInfo(
    val sneakers: ProductSizingGenderInfo? = null,
    val tops: ProductSizingGenderInfo? = null,
    val bottoms: ProductSizingGenderInfo? = null,
    val dresses: ProductSizingGenderInfo? = null,
    val belts: ProductSizingGenderInfo? = null,
    val hats: ProductSizingGenderInfo? = null,
    val outerwear: ProductSizingGenderInfo? = null,
    val ring: ProductSizingGenderInfo? = null
)
