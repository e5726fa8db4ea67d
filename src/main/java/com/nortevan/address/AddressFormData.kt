/*
 * Holds one filled-in address form as an immutable value. The nullable fields may be absent, while
 * the name, country, first street line, city and address type must always be set.
 */
package com.nortevan.address

import com.nortevan.countries.Country

data class AddressFormData(
  val fullName: String,
  val country: Country,
  val idType: String?,
  val citizenId: String?,
  val customerIdIssuingCountry: Country?,
  val streetAddress1: String,
  val streetAddress2: String?,
  val district: String?,
  val city: String,
  val state: String?,
  val postalCode: String?,
  val phoneNumber: String?,
  val addressType: AddressType,
)
