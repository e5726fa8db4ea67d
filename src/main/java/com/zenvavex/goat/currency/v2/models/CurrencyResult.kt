/*
 * Carries a single currency, which may be null.
 */
package com.zenvavex.goat.currency.v2.models

data class CurrencyResult(
    val currency: CurrencyEntity.Currency?
)
