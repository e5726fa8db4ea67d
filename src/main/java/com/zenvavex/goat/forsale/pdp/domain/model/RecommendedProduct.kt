package com.zenvavex.goat.forsale.pdp.domain.model

/**
 * Domain model for a recommended product.
 */
data class RecommendedProduct(
    val id: Int?,
    val slug: String?,
    val name: String?,
    val gridPictureUrl: String?,
    val brand: String?,
    val lowestPriceDisplayString: String?,
    val isWantedByUser: Boolean
)
