/*
 * Pagination counts for an orders list; every field is required except nextPage, which may be
 * null.
 */
package com.nortevan.orders.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrdersListMetadata(
  val totalPages: Int,
  val currentPage: Int,
  val nextPage: Int?,
  val pageItemCount: Int,
  val itemsPerPageCount: Int,
  val totalCount: Int,
)
