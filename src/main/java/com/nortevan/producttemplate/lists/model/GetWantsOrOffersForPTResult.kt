/*
 * Holds one page of wants or offers for a product template; unlike the owns result, its item count
 * is never null.
 */
package com.nortevan.producttemplate.lists.model

data class GetWantsOrOffersForPTResult(
  val wantsOrOffers: EntitiesForPT,
  val paginationToken: String?,
  val numberOfItems: Int,
)
