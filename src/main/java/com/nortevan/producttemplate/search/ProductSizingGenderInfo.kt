/*
 * Holds sizing text for each gender group, each nullable and defaulting to an empty string.
 */
package com.nortevan.producttemplate.search

data class ProductSizingGenderInfo(
    val men: String? = "",
    val women: String? = "",
    val youth: String? = "",
    val infant: String? = "",
)
