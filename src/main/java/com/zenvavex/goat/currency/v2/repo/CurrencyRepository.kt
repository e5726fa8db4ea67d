package com.zenvavex.goat.currency.v2.repo

import com.zenvavex.goat.currency.v2.models.CurrencyEntity
import com.zenvavex.goat.currency.v2.models.CurrencyResult
import com.zenvavex.goat.currency.v2.models.requests.SetCurrencyRequest
import com.zenvavex.goat.currency.v2.models.response.SetCurrencyResponse
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Only getCurrencies is required. Every other member throws NotImplementedError unless an
 * implementation overrides it.
 */
interface CurrencyRepository {
    /**
     * Get a list of currencies with conversion rates.
     *
     * @return A [Single] with a [CurrencyEntity] inside.
     */
    fun getCurrencies(): Single<CurrencyEntity>

    /**
     * Get a currency instance by provided iso code.
     *
     * The value can be null.
     *
     * @param isoCode The given currency ISO code.
     * @return A [Single] with a [CurrencyResult] inside.
     */
    fun getCurrencyByIsoCode(isoCode: String?): Single<CurrencyResult> {
        // CacheCurrencyRepository does not override this, so calling it there throws.
        throw NotImplementedError()
    }

    /**
     * Get a list of currencies filtered by provided search key.
     *
     * @param searchString The search key to look for.
     * @return A [Single] with a [List] of [CurrencyEntity.Currency] inside.
     */
    fun searchCurrencies(searchString: String): Single<List<CurrencyEntity.Currency>> {
        throw NotImplementedError()
    }

    /**
     * Clear the caches.
     *
     * @return A [Completable].
     */
    fun clearCache(): Completable {
        throw NotImplementedError()
    }

    /**
     * Gets a stream of all updates to a selected currency.  The Cache will return the selected currency
     * if one exists, otherwise look up the cookie for a currency, if nothing exists default currency USD will be used.
     *
     * @returns an [Observable] with a [CurrencyEntity.Currency] inside
     */
    fun observeSelectedCurrency(): Observable<CurrencyEntity.Currency> {
        throw NotImplementedError()
    }

    /**
     * Implementations that only read currencies inherit this throwing default.
     */
    fun setCurrency(setCurrencyRequest: SetCurrencyRequest) : Single<SetCurrencyResponse> {
        throw NotImplementedError()
    }
}
