/*
 * Holds the required list of OfferDataQueryRequest items, serialized as "offerDataQuery".
 */
package com.nortevan.offers.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetBatchOfferDataRequest(
  val offerDataQuery: List<OfferDataQueryRequest>,
)
