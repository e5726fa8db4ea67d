package com.zenvavex.goat.grid.domain

import com.zenvavex.goat.currency.v2.models.CurrencyEntity
import com.zenvavex.goat.currency.v2.repo.CurrencyRepository
import com.zenvavex.goat.promo.code.models.PromoCode
import com.nortevan.filter.AppliedFilters
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import timber.log.Timber

/**
 * Fetches the necessary grid data for emission, page by page.
 */
abstract class BaseGridRepository : GridDataSource {

    override var filters: AppliedFilters? = null
    
    /**
     * Holds the current page index, starting at 0. It replays the latest page to new subscribers.
     */
    private val pageRelay = BehaviorRelay.createDefault(0)

    override fun nextPage() {
        // Each call emits the next index, for example 2 becomes 3, which starts another fetch.
        pageRelay.accept(pageRelay.value!! + 1)
    }

    /**
     * Emitting 0 makes observeGridData fetch the first page again.
     */
    final override fun refresh() { pageRelay.accept(0) }

    /**
     * Drops repeated emissions of the same currency.
     */
    override fun observeCurrency(): Observable<CurrencyEntity.Currency> =
        currenciesRepository.observeSelectedCurrency()
            .distinctUntilChanged()

    /**
     * switchMap drops a fetch still in flight once another page or a refresh is requested, so no
     * stale or out-of-order page is emitted.
     */
    final override fun observeGridData(): Observable<GridData> = pageRelay.switchMap {
        Timber.tag("BaseGridContext").d("fetching product templates")
        fetchPage(it)
    }

    override fun getPromoCodes(): Observable<PromoCode> {
        return super.getPromoCodes()
    }

    protected abstract fun fetchPage(page: Int): Observable<GridData>

    abstract val currenciesRepository: CurrencyRepository

    companion object
}
