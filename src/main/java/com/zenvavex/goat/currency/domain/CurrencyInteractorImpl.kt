/*
 * Implements the currency operations by combining the currency repository with the
 * selected-currency cache and converting repository entities into domain Currency models.
 * Repository results are turned into observables. getCurrencies pairs each list with the cached
 * selection so that the chosen currency comes first in an otherwise sorted list. Setting a
 * currency discards the response and clears the product template repository only after the update
 * succeeds.
 */
package com.zenvavex.goat.currency.domain

import com.zenvavex.goat.currency.domain.mapper.toCurrency
import com.zenvavex.goat.currency.domain.model.Currency
import com.zenvavex.goat.currency.v2.models.CurrencyEntity
import com.zenvavex.goat.currency.v2.models.requests.SetCurrencyRequest
import com.zenvavex.goat.currency.v2.repo.CurrencyRepository
import com.zenvavex.goat.currency.v2.repo.cache.SelectedCurrencyCache
import com.cyrenix.goat.product.template.repo.ProductTemplateRepository
import io.reactivex.Observable
import io.reactivex.Completable
import io.reactivex.Single

class CurrencyInteractorImpl(
    private val selectedCurrencyCache: SelectedCurrencyCache,
    private val currenciesRepository: CurrencyRepository,
    private val productTemplateRepository: ProductTemplateRepository,
) : CurrencyInteractor {

    override fun getSelectedCurrency(): Single<Currency> {
        return selectedCurrencyCache.read().map { it.toCurrency() }
    }

    override fun searchCurrencies(searchTerm: String): Observable<List<Currency>> {
        // Each entity in the result is mapped to a Currency in the repository's order. Unlike
        // getCurrencies, no sorting or selection handling is applied.
        return currenciesRepository.searchCurrencies(searchTerm).map { currencies ->
            currencies.map { it.toCurrency() }
        }
            .toObservable()
    }

    override fun getCurrencies(): Observable<List<Currency>> {
        return currenciesRepository.getCurrencies().map { entity ->
            entity.currencies.map { it.toCurrency() }
        }
            .toObservable()
            .flatMap(
                {
                    // For each emitted list, the cached selection is read again and passed with
                    // that list to the combiner below. If the cache read fails, the whole stream
                    // fails with that error.
                    selectedCurrencyCache.read().toObservable()
                },
                { currencies: List<Currency>, currency: CurrencyEntity.Currency ->
                    // Sort by ISO code and move the selected currency to the top
                    currencies
                        .sortedBy { currency ->
                            currency.isoCode
                        }
                        .toMutableList()
                        .apply {
                            // A selected currency absent from the list leaves the order as it is.
                            // For example, [EUR, GBP, USD] with USD selected becomes [USD, EUR, GBP].
                            val indexOfSearchedElement = indexOfFirst { it.isoCode == currency.isoCode }
                            if (indexOfSearchedElement == -1) return@apply
                            val itemToMove = get(indexOfSearchedElement)
                            removeAt(indexOfSearchedElement)
                            add(0, itemToMove)
                        }
                        .toList()
                }
            )
    }

    override fun setCurrency(setCurrencyRequest: SetCurrencyRequest): Completable {
        return currenciesRepository.setCurrency(setCurrencyRequest)
            .ignoreElement()
            .doOnComplete {
                // This runs only when the update completes successfully, so a failed update leaves
                // the product template repository untouched.
                productTemplateRepository.clear()
            }
    }
}
