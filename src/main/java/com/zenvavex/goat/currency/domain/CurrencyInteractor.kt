package com.zenvavex.goat.currency.domain

import com.zenvavex.goat.currency.domain.model.Currency
import com.zenvavex.goat.currency.v2.models.requests.SetCurrencyRequest
import io.reactivex.Observable
import io.reactivex.b
import io.reactivex.c0

/**
 * Currency operations for the UI. Implementations convert repository entities into the domain
 * Currency model.
 */
interface CurrencyInteractor {
    fun getSelectedCurrency(): c0<Currency>
    fun searchCurrencies(searchTerm: String): Observable<List<Currency>>
    fun getCurrencies(): Observable<List<Currency>>
    fun setCurrency(setCurrencyRequest: SetCurrencyRequest): b
}
