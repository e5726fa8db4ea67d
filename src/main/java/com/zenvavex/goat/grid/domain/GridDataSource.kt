/*
 * Contract for a paged grid feed: observeGridData emits pages, nextPage and refresh drive paging,
 * and promo codes are empty unless overridden.
 */
package com.zenvavex.goat.grid.domain

import com.zenvavex.goat.currency.v2.models.CurrencyEntity
import com.zenvavex.goat.promo.code.models.PromoCode
import com.nortevan.filter.AppliedFilters
import io.reactivex.Observable

interface GridDataSource {
    fun observeCurrency(): Observable<CurrencyEntity.Currency>
    fun observeGridData(): Observable<GridData>
    fun getPromoCodes(): Observable<PromoCode> = Observable.empty()
    fun nextPage()
    fun refresh()
    var filters: AppliedFilters?
}
