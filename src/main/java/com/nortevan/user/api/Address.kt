/*
 * Holds one address record whose JSON form is handled by a generated Moshi adapter. Only id and
 * name are non-null, and no property has a default value.
 */
package com.nortevan.user.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class Address(
  public val id: Int,
  public val name: String,
  public val address1: String?,
  public val address2: String?,
  public val district: String?,
  public val city: String?,
  public val state: String?,
  public val stateCode: String?,
  public val postalCode: String?,
  public val country: String?,
  public val countryCode: String?,
  public val phone: String?,
  public val upsAvailable: Boolean?,
  public val addressType: String?,
)
