package com.nortevan.producttemplate

/**
 * How many users want and own a product template, and both together: the domain side of the
 * product template API's SavesCountResponse.
 */
data class ProductCounts(
    val wantsCount: Int,
    val ownsCount: Int,
    val totalCount: Int,
)
