/*
 * Passes a currency only when isUSCurrency reports false, so US currency is dropped.
 */
package com.zenvavex.goat.checkout.ui

import com.zenvavex.goat.currency.v2.models.CurrencyEntity

object NonUsCurrencyFilter : (CurrencyEntity.Currency) -> Boolean {
    override fun invoke(selectedCurrency: CurrencyEntity.Currency): Boolean {
        return !selectedCurrency.isUSCurrency()
    }
}
