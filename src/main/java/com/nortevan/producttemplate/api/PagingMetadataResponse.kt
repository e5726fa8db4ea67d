package com.nortevan.producttemplate.api

import com.squareup.moshi.JsonClass

/**
 * next page: currentPage 2 of 3 gives 3; 3 of 3 gives null.
 */
@JsonClass(generateAdapter = true)
data class PagingMetadataResponse(
  val totalPages: Int,
  val currentPage: Int,
  val pageItemCount: Int,
  val itemsPerPageCount: Int,
) {
  /**
   * Returns the next page number or null if there are no more pages to paginate.
   */
  fun getNextPage() = (currentPage + 1).takeIf { currentPage < totalPages }
}
