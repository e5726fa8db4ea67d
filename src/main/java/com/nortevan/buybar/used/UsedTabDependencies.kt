/*
 * Dependencies supplied by the hosting controller rather than AppHost: currency and buy bar data
 * plus the size selection watcher.
 */
package com.nortevan.buybar.used

import com.nortevan.buybar.BuyBarDataRepository
import com.nortevan.currency.v2.interactor.CurrencyInteractor

interface UsedTabDependencies {
    val currencyInteractor: CurrencyInteractor
    val buyBarInteractor: BuyBarDataRepository
    fun getContentConfig(): SizeSelectionWatcher
}
