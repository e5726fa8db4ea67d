/*
 * Models one facet option: value, display_name, status and count are required, while range_status,
 * range and data may be null.
 */
package com.nortevan.producttemplate.api.search

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FacetOptionResponse(
  val value: String,
  val display_name: String,
  val range_status: RangeStatusResponse?,
  val range: List<String>?,
  val status: String,
  val data: FacetOptionsDataResponse?,
  val count: Int,
)
