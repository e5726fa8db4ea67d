/*
 * Holds one Algolia search response: the query text, its query ID, the parsed variant hits and the
 * total hit count.
 */
package com.zenvavex.goat.repo.productvariant.model

data class ProductVariantsQueryResultDTO(
  val query: String,
  val queryId: String,
  val productVariants: List<ProductVariantsAlgoliaDTO>,
  val numberOfHits: Int
)
