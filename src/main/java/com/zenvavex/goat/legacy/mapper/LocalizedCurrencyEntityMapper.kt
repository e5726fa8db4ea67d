/*
 * Builds a LocalizedCurrencyEntity from the response, passing the arguments by position, so their
 * order must match the entity's constructor.
 */
package com.zenvavex.goat.legacy.mapper

import com.zenvavex.goat.legacy.repo.LocalizedCurrencyEntity
import com.zenvavex.goat.legacy.response.currency.LocalizedCurrencyResponse

fun LocalizedCurrencyResponse.toEntity(): LocalizedCurrencyEntity {
  return LocalizedCurrencyEntity(
    this.currency,
    this.amount,
    this.amountUsdCents
  )
}
