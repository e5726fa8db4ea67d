package com.nortevan.producttemplate.api

import com.squareup.moshi.JsonClass

/**
 * DTO for product with a light payload.
 *
 */
@JsonClass(generateAdapter = true)
data class ProductTemplateLiteResponse(
  val type: String,
  val id: Int,
  val slug: String,
  val name: String,
  val thumbUrl: String,
  val smallUrl: String,
  val brandName: String?,
  val isFashionProduct: Boolean,
)
