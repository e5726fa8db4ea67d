/*
 * Describes one entity tied to a product template, where each of want, offer, own and listing may
 * be null.
 */
package com.nortevan.producttemplate.lists.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class EntityForPTResponse(
  val want: WantForPTResponse?,
  val offer: OfferForPTResponse?,
  val own: OwnForPTResponse?,
  val listing: ListingForPTResponse?,
)
