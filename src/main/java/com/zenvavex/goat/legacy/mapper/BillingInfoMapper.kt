/*
 * Copies a BillingInfoResponse onto a new BillingInfo.
 */
package com.zenvavex.goat.legacy.mapper

import com.zenvavex.goat.legacy.models.BillingInfo
import com.zenvavex.goat.legacy.response.billinginfos.BillingInfoResponse

fun BillingInfoResponse.toBillingInfo() = BillingInfo().also {
  it.id = this.id
  it.last4Digits = this.last4Digits
  it.cardBrand = this.cardBrand
  it.email = this.email
  // If paymentType is null, toString() stores the string "null" rather than leaving the field
  // null.
  it.paymentType = this.paymentType.toString()
  it.billingAddressId = this.billingAddressId
}
