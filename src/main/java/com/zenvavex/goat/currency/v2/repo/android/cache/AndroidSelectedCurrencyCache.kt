/*
 * Keeps the selected currency in two places: an AtomicReference that read() uses, and a
 * BehaviorRelay that replays the latest value to observers. put updates both and ignores null.
 * clear resets only the reference, so new subscribers still get the last currency.
 */
package com.zenvavex.goat.currency.v2.repo.android.cache

import com.zenvavex.goat.currency.v2.models.CurrencyEntity
import com.zenvavex.goat.currency.v2.repo.cache.SelectedCurrencyCache
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.atomic.AtomicReference

internal class AndroidSelectedCurrencyCache : SelectedCurrencyCache {

    private val selectedCurrencyRef = AtomicReference<CurrencyEntity.Currency>()
    private val currencySubject = BehaviorRelay.create<CurrencyEntity.Currency>()

    override fun put(currency: CurrencyEntity.Currency?) {
        if (currency != null) {
            selectedCurrencyRef.set(currency)
            currencySubject.accept(currency)
        }
    }

    /**
     * Each subscriber skips a value equal to the one it last received.
     */
    override fun asObservable(): Observable<CurrencyEntity.Currency> = currencySubject
            .hide()
            .distinctUntilChanged()

    override fun clear() = selectedCurrencyRef.set(null)

    /**
     * Reads the reference at subscription time; in RxJava 2 a null result arrives as an error.
     */
    override fun read(): Single<CurrencyEntity.Currency> = Single.fromCallable { selectedCurrencyRef.get() }

}
