package com.zenvavex.goat.forsale.pdp.domain.model

/**
 * Domain model for a recommended collection.
 */
data class RecommendedCollection(
    val id: Int?,
    val slug: String?,
    val title: String?,
    val type: String?, // Type of the collection
    val pictureUrl: String?
)
