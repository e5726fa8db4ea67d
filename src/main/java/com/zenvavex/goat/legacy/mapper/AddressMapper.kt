/*
 * Converts an AddressResponse into an Address, copying the fields one to one.
 */
package com.zenvavex.goat.legacy.mapper

import com.zenvavex.goat.legacy.response.addresses.AddressResponse
import com.nortevan.address.Address

/**
 * id!! throws NullPointerException when the response has no id, and a null upsAvailable becomes
 * false.
 */
fun AddressResponse.toAddress() = Address(
  id = this.id!!,
  name = this.name,
  address1 = this.address1,
  address2 = this.address2,
  city = this.city,
  state = this.state,
  postalCode = this.postalCode,
  country = this.country,
  countryCode = this.countryCode,
  phone = this.phone,
  upsAvailable = this.upsAvailable ?: false,
  addressType = this.addressType
)
