/*
 * Collapses the bottom sheet, resets filters, then stores the base currency's lowest price bucket
 * as the selected price currency.
 */
package com.nortevan.search.products_content

import com.zenvavex.goat.currency.v2.models.CurrencyEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock

internal suspend fun SearchProductsContentViewModel.loadCurrencyState() {
    emitBottomSheetExpanded(false)
    resetFilters()
    // Suspends until the currency stream emits, and uses only that first value.
    val baseCurrency: CurrencyEntity.Currency = getCurrencyInteractor.currencyStream().first()
    val baseCurrencyFormat = getCurrencyToConstructorFacetInteractor.toLowestPriceBucket(baseCurrency)
    val stateHolder = stateHolder
    // The lock is taken only after the suspending calls, so the copy starts from the latest state.
    stateHolder.mutex.withLock {
        val state = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
        stateHolder.mutableState.emit(state.copy(selectedPriceCurrency = baseCurrencyFormat))
    }
}
