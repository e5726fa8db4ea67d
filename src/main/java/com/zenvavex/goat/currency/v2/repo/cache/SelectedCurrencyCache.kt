/*
 * Contract for holding one selected currency: write with put, read once via read, watch via
 * asObservable, reset with clear.
 */
package com.zenvavex.goat.currency.v2.repo.cache

import com.zenvavex.goat.currency.v2.models.CurrencyEntity
import io.reactivex.Observable
import io.reactivex.Single

interface SelectedCurrencyCache {

    fun put(currency: CurrencyEntity.Currency?)

    fun asObservable(): Observable<CurrencyEntity.Currency>

    fun clear()

    fun read(): Single<CurrencyEntity.Currency>

}
