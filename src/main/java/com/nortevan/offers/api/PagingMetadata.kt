/*
 * Holds a paging position. getNextPage returns currentPage + 1 while currentPage < totalPages, so
 * page 2 of 3 gives 3 and page 3 of 3 gives null.
 */
package com.nortevan.offers.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PagingMetadata(
  val totalPages: Int,
  val currentPage: Int,
) {

  fun getNextPage(): Int? {
    val next = currentPage + 1
    return if (currentPage < totalPages)
      next
    else
      null
  }
}
