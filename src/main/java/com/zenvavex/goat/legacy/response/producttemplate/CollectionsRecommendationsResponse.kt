/*
 * Recommended collections list; each entry holds nullable id, slug, title, type and picture URL.
 */
package com.zenvavex.goat.legacy.response.producttemplate

data class CollectionsRecommendationsResponse(
    val collections: List<Collection>
) {
    data class Collection(
        val id: Int?,
        val slug: String?,
        val title: String?,
        val type: String?,
        val pictureUrl: String?
    )
}
