/*
 * Defines the currency operations used by the UI: reading the saved selection, listing or
 * searching currencies, and changing the selection with no result value.
 */
package com.zenvavex.goat.currency.domain

import com.zenvavex.goat.currency.domain.model.Currency
import com.zenvavex.goat.currency.v2.models.requests.SetCurrencyRequest
import io.reactivex.Observable
import io.reactivex.Completable
import io.reactivex.Single

interface CurrencyInteractor {
    fun getSelectedCurrency(): Single<Currency>
    fun searchCurrencies(searchTerm: String): Observable<List<Currency>>
    fun getCurrencies(): Observable<List<Currency>>
    fun setCurrency(setCurrencyRequest: SetCurrencyRequest): Completable
}
