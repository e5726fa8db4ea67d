/*
 * Holds the optional details of a facet option; every member has a default, so a JSON object
 * missing any or all keys still yields an instance, with mobile_display false.
 */
package com.nortevan.producttemplate.api.search

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FacetOptionsDataResponse(
  val hex: String? = null,
  val mobile: ColorImageViewResponse? = null,
  val description: String? = null,
  val location: String? = null,
  val mobile_display: Boolean = false,
  val parent: String? = null,
  val gender: String? = null,
  val mobile_display_name: String? = null,
  val sizing_info: SizingInfoResponse? = null,
  val product_type: String? = null,
)
