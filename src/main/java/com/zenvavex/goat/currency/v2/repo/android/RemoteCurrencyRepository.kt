/*
 * Serves currency lists, lookups, searches and the selected currency by reading the cached
 * currency list and falling back to the remote repository when the cached rates have expired or
 * the cache reports an error. Currencies the user selects are written to the selected-currency
 * cache, whose observable stream then carries later updates. Setting a currency calls the remote
 * side first and caches the match only after it succeeds.
 */
package com.zenvavex.goat.currency.v2.repo.android

import com.zenvavex.goat.cookie.persistor.CookieReader
import com.zenvavex.goat.currency.v2.models.CurrencyEntity
import com.zenvavex.goat.currency.v2.models.CurrencyResult
import com.zenvavex.goat.currency.v2.models.DEFAULT_US_CURRENCY
import com.zenvavex.goat.currency.v2.models.requests.SetCurrencyRequest
import com.zenvavex.goat.currency.v2.models.response.SetCurrencyResponse
import com.zenvavex.goat.currency.v2.repo.CurrencyRepository
import com.zenvavex.goat.currency.v2.repo.cache.SelectedCurrencyCache
import com.franmontiel.persistentcookiejar.ClearableCookieJar
import com.nortevan.featureflag.FeatureFlagManager
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.Calendar

/**
 * Remote repository implementation, that pulls values from the
 * cache if present, otherwise from the remote source directly.
 */
class RemoteCurrencyRepository(
    private val selectedCurrencyCache: SelectedCurrencyCache,
    private val cache: CacheCurrencyRepository,
    private val remote: AndroidCurrencyRepository,
    private val cookieRetriever: CookieReader,
    private val clearableCookieJar: ClearableCookieJar?,
    private val featureFlagManager: FeatureFlagManager
) : CurrencyRepository {

    /**
     * Returns a list of Currencies. If the stored value in the cache
     * is expired, will pull from remote.
     *
     * @return A [Single] with a [CurrencyEntity] inside.
     */
    override fun getCurrencies(): Single<CurrencyEntity> {
        // Cached data is used only while its rate expiration date is still in the future. A cache
        // error, such as a missing value, switches to the remote Single.
        return cache
            .getCurrencies()
            .flatMap { currencyEntity ->
                if (currencyEntity.rateExpirationDate.before(Calendar.getInstance().time)) {
                    // Stale rates: an expiration at 10:00 checked at 10:05 is before now, so fresh
                    // data is fetched remotely.
                    remote.getCurrencies()
                } else {
                    Single.just(currencyEntity)
                }
            }
            .onErrorResumeNext(
                remote.getCurrencies()
            )
    }

    /**
     * Uses the same cache-or-remote lookup as getCurrencies and then picks a currency by exact ISO
     * code.
     */
    override fun getCurrencyByIsoCode(isoCode: String?): Single<CurrencyResult> {
        return cache
            .getCurrencies()
            .flatMap { currencyEntity ->
                if (currencyEntity.rateExpirationDate.before(Calendar.getInstance().time)) {
                    remote.getCurrencies()
                } else {
                    Single.just(currencyEntity)
                }
            }
            .onErrorResumeNext(
                remote.getCurrencies()
            )
            .map { currency ->
                val selectedCurrency = currency
                    .currencies
                    .firstOrNull { it.isoCode == isoCode }
                // With no match, such as "XYZ", or a null isoCode (currency codes are non-null
                // strings), the result wraps null rather than failing.
                CurrencyResult(selectedCurrency)
            }
    }

    /**
     * Matching ignores case across name, ISO code and symbol, so "eu" finds "EUR". An empty search
     * string matches every currency.
     */
    override fun searchCurrencies(searchString: String): Single<List<CurrencyEntity.Currency>> {
        return cache
            .getCurrencies()
            .flatMap { currencyEntity ->
                if (currencyEntity.rateExpirationDate.before(Calendar.getInstance().time)) {
                    remote.getCurrencies()
                } else {
                    Single.just(currencyEntity)
                }
            }
            .onErrorResumeNext(
                remote.getCurrencies()
            )
            .map { currency ->
                currency.currencies
                    .filter {
                        it.name.contains(searchString, ignoreCase = true) ||
                                it.isoCode.contains(
                                    searchString,
                                    ignoreCase = true
                                ) ||
                                it.symbol.contains(
                                    searchString,
                                    ignoreCase = true
                                )
                    }
            }
    }

    /**
     * Clear the caches.
     *
     * @return A [Completable].
     */
    override fun clearCache(): Completable {
        // Nothing is cleared until the Completable is subscribed.
        return Completable.fromCallable {
            selectedCurrencyCache.clear()
            // With no cookie jar supplied, only the selected-currency cache is cleared.
            clearableCookieJar?.clear()
        }
    }

    /**
     * Gets a stream of all updates to a selected currency.  The Cache will return the selected currency
     * if one exists, otherwise look up the cookie for a currency, if nothing exists default currency USD will be used.
     *
     * @returns an [Observable] with a [CurrencyEntity.Currency] inside
     */
    override fun observeSelectedCurrency(): Observable<CurrencyEntity.Currency> {
         // When the cache read fails, the fallback loads currencies off the main thread and picks
         // the one named by the "currency" cookie. If nothing matches, map yields null, which
         // RxJava turns into an error, so onErrorReturn supplies the US default.
         return selectedCurrencyCache
            .read()
             .onErrorResumeNext { _ ->
                 getCurrencies()
                    .subscribeOn(Schedulers.io())
                    .map { currencies ->
                        currencies.currencies.firstOrNull {
                            it.isoCode == cookieRetriever.findCookieValue("currency")
                        }
                    }
                    .onErrorReturn { DEFAULT_US_CURRENCY }
            }.flatMapObservable { selectedCurrency ->
                Completable.fromCallable {
                    // The resolved currency is stored before the cache stream is returned, so
                    // subscribers see it as the current value, even when it came from the cookie
                    // or the default.
                    selectedCurrencyCache.put(selectedCurrency)
                }.andThen(
                    selectedCurrencyCache.asObservable()
                )
            }
    }

    override fun setCurrency(setCurrencyRequest: SetCurrencyRequest) : Single<SetCurrencyResponse> {
        // The remote call must succeed before anything is cached. A remote error ends the Single
        // without touching the cache.
        return remote.setCurrency(setCurrencyRequest).flatMap { setCurrencyResponse ->
            getCurrencies().map { currencyEntity ->
            val currencyToCache = currencyEntity.currencies.firstOrNull { it.isoCode == setCurrencyRequest.currencyIsoCode }
            // currencyToCache is null when the requested ISO code is not in the loaded list.
            selectedCurrencyCache.put(currencyToCache)
            // Callers receive the remote response unchanged. The cache write is a side effect.
            setCurrencyResponse
            }
        }
    }
}
