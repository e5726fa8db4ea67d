/*
 * Holds a currency code and two optional amounts, all nullable.
 */
package com.nortevan.offers.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class LocalizedCurrency(
  public val currency: String?,
  public val amount: Long?,
  public val amountUsdCents: Long?,
)
