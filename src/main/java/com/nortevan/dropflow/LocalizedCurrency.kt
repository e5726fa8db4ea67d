/*
 * Pairs a currency with an optional amount and an optional USD-cents equivalent.
 */
package com.nortevan.dropflow

data class LocalizedCurrency(
  val currency: String,
  val amount: Long?,
  val amountUsdCents: Long?
)
