/*
 * Holds one page of owned entities for a product template, with a nullable pagination token and an
 * optional item count.
 */
package com.nortevan.producttemplate.lists.model

data class GetOwnsForPTResult(
  val owns: EntitiesForPT,
  val paginationToken: String?,
  val numberOfItems: Int?,
)
