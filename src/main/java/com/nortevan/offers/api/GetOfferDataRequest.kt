/*
 * Holds product identifiers, a US size, a condition code and an optional pagination token.
 */
package com.nortevan.offers.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetOfferDataRequest(
  val productTemplateId: String,
  val productId: String,
  val sizeUs: Float,
  val productCondition: Int,
  val paginationToken: String?,
)
