/*
 * Holds a city's name, numeric code and its list of districts.
 */
package com.nortevan.address.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LinkageCity(
  val name: String,
  val code: Int,
  val districts: List<LinkageDistrict>,
)
