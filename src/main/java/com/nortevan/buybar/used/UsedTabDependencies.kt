package com.nortevan.buybar.used

import com.nortevan.buybar.BuyBarDataRepository
import com.nortevan.currency.v2.interactor.CurrencyInteractor

/**
 * Supplied by the target controller and used as a Dagger dependency.
 */
interface UsedTabDependencies {
    fun getCurrencyInteractor(): CurrencyInteractor
    fun getBuyBarInteractor(): BuyBarDataRepository
    fun getContentConfig(): SizeSelectionWatcher
}
