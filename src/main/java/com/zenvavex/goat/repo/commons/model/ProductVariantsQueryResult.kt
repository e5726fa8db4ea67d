/*
 * Pairs a search query and its id with the matched variants and a hit count, which is a separate
 * field rather than derived from the list.
 */
package com.zenvavex.goat.repo.commons.model

import com.zenvavex.goat.legacy.repo.ProductVariantsEntity

data class ProductVariantsQueryResult(
    val query: String,
    val queryId: String,
    val productVariants: List<ProductVariantsEntity>,
    val numberOfHits: Int
)
