/*
 * Holds offer data results keyed by string, serialized as "offerData".
 */
package com.nortevan.offers.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetBatchOfferDataResponse(
  val offerData: Map<String, OfferDataResponse>,
)
