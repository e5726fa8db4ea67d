/*
 * Exposes an RxJava Observable stream of currency values to subscribers.
 */
package com.zenvavex.goat.checkout

import com.zenvavex.goat.currency.v2.models.CurrencyEntity
import io.reactivex.Observable

interface CurrencyObservableProvider {
    fun getCurrencyObservable(): Observable<CurrencyEntity.Currency>
}
