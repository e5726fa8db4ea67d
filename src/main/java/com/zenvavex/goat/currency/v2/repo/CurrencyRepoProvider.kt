/*
 * Supplies the selected-currency cache and the currency repository to callers.
 */
package com.zenvavex.goat.currency.v2.repo

import com.zenvavex.goat.currency.v2.repo.cache.SelectedCurrencyCache

interface CurrencyRepoProvider {
    fun getSelectedCurrencyCache(): SelectedCurrencyCache
    fun getCurrencyRepo(): CurrencyRepository
}
