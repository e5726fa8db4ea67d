package com.zenvavex.goat.currency.v2.repo.android

import com.zenvavex.goat.currency.v2.models.CurrencyEntity
import com.zenvavex.goat.currency.v2.repo.CurrencyRepository
import com.zenvavex.goat.currency.v2.repo.cache.CurrencyCache
import com.zenvavex.goat.errors.NoSuchValueError
import io.reactivex.Single
import io.reactivex.SingleEmitter

/**
 * A repository to retrieve currencies from a cache.
 * A [NoSuchValueException] thrown by the cache is passed on in the error stream.
 *
 * @param currenciesCache The internal cache object.
 */
class CacheCurrencyRepository(
    private val currenciesCache: CurrencyCache
) : CurrencyRepository {

    /**
     * Get the cache contents and emit the error if necessary.
     */
    private fun emitCurrencies(emitter: SingleEmitter<CurrencyEntity>) {
        // Only NoSuchValueException is caught here. Other exceptions thrown inside Single.create
        // are routed by RxJava to onError.
        try {
            // The isDisposed checks skip emitting once the subscriber has gone.
            if (!emitter.isDisposed) emitter.onSuccess(currenciesCache.get())
        } catch (error: NoSuchValueError) {
            if (!emitter.isDisposed) emitter.onError(error)
        }
    }

    /**
     * Returns the currencies stored in the cache.
     *
     * @return A [Single] with a [CurrencyEntity] inside.
     */
    override fun getCurrencies(): Single<CurrencyEntity> {
        // create defers the cache read until subscription, so each subscriber sees the current
        // contents.
        return Single.create { emitCurrencies(it) }
    }
}
