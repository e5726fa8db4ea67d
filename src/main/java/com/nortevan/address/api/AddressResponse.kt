/*
 * Holds an address record that Moshi reads through the adapter requested by @JsonClass. Only name
 * is non-null without a default; id falls back to 0 and company to null.
 */
package com.nortevan.address.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressResponse(
  val id: Int = 0,
  val name: String,
  val address1: String?,
  val address2: String?,
  val district: String?,
  val city: String?,
  val state: String?,
  val stateCode: String?,
  val postalCode: String?,
  val country: String?,
  val countryCode: String?,
  val phone: String?,
  val upsAvailable: Boolean?,
  val addressType: String?,
  val hours: String?,
  val company: String? = null
)
