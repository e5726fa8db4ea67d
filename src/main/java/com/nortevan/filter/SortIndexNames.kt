/*
 * Maps a sort option to a search index name. Four options have their own index, while POPULAR,
 * DEFAULT and null share the base index.
 */
package com.nortevan.filter

internal object SortIndexNames {
    fun indexNameFor(sortOption: SortOption?): String = when (sortOption) {
        SortOption.NEW -> "product_variants_v2_by_date_added_desc"
        SortOption.UPCOMING -> "product_variants_v2_by_newest_desc"
        SortOption.PRICE_LOW_TO_HIGH -> "product_variants_v2_by_price_asc"
        SortOption.PRICE_HIGH_TO_LOW -> "product_variants_v2_by_price_desc"
        // Popular and Default both map to the default index
        else -> "product_variants_v2"
    }
}
