/*
 * Holds one page of owned items grouped by product template, with a nullable pagination token and
 * the page size.
 */
package com.nortevan.producttemplate.lists.model

data class GetOwnsResult(
  val owns: List<ItemsGroupedByPT>,
  val paginationToken: String?,
  val itemsPerPage: Int,
)
