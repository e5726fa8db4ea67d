/*
 * Request body naming a product template, condition code, country and optional size and product
 * identifiers.
 */
package com.nortevan.offers.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class OfferDataQueryRequest(
  public val productTemplateId: String,
  public val productTemplateSlug: String?,
  public val productCondition: Int,
  public val sizeUs: Float?,
  public val countryCode: String,
  public val productId: String?,
  public val productSlug: String?,
)
