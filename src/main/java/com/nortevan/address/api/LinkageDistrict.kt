/*
 * A district's name paired with its integer postal code.
 */
package com.nortevan.address.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LinkageDistrict(
  val name: String,
  val postalCode: Int,
)
