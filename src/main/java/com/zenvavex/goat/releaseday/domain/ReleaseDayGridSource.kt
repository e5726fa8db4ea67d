/*
 * Loads one page of release-calendar products and prices them in the current currency. fetchPage
 * zips the currency stream with the repository query for that page. buildGridData then maps each
 * variant to a type-2 grid item that carries its lowest price in cents.
 */
package com.zenvavex.goat.releaseday.domain

import com.zenvavex.goat.currency.v2.extensions.getLowestPriceCentsForCurrency
import com.zenvavex.goat.currency.v2.models.CurrencyEntity
import com.zenvavex.goat.currency.v2.repo.CurrencyRepository
import com.zenvavex.goat.grid.domain.BaseGridRepository
import com.zenvavex.goat.grid.domain.GridData
import com.zenvavex.goat.grid.domain.mapper.toGridItem
import com.zenvavex.goat.repo.commons.ProductVariantRepository
import com.zenvavex.goat.repo.commons.model.ProductVariantsQueryResult
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

class ReleaseDayGridSource(
    private val productVariantRepository: ProductVariantRepository,
    override val currenciesRepository: CurrencyRepository
) : BaseGridRepository() {

    fun getCurrencyRepository(): CurrencyRepository = currenciesRepository

    override fun fetchPage(page: Int): Observable<GridData> {
        // zip emits only after both sources have produced a value, and pairs the values in order.
        // An error from either source ends the page stream with that error.
        return Observable.zip(
            observeCurrency(),
            productVariantRepository.getCalendarProductTemplateFromVariants(page).toObservable(),
            BiFunction<CurrencyEntity.Currency, ProductVariantsQueryResult, GridData> { currency, result ->
                buildGridData(currency, result)
            }
        )
    }

    private fun buildGridData(
        currency: CurrencyEntity.Currency,
        queryResult: ProductVariantsQueryResult
    ): GridData {
        val gridList = queryResult.productVariants.map { p ->
            val price = currency.getLowestPriceCentsForCurrency(p)
            // A variant with no lowest price in the currency gets -1 cents; for example, a null
            // price leads to toGridItem(2, -1).
            p.toGridItem(2, price ?: -1L)
        }
        return GridData(queryResult.queryId, gridList, currency)
    }

}
