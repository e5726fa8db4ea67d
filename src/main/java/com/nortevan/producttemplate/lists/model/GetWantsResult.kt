/*
 * Holds one page of wanted items grouped by product template, with a nullable pagination token and
 * the page size.
 */
package com.nortevan.producttemplate.lists.model

data class GetWantsResult(
  val wants: List<ItemsGroupedByPT>,
  val paginationToken: String?,
  val itemsPerPage: Int,
)
