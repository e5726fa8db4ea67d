/*
 * Loads startup data and turns the combined result into one outcome event. Each loader reports
 * success or failure as a Response value, Single.zip merges them into the minimum-version Response
 * carrying the first error found, and doOnSuccess maps that to an AppDataEvent pushed on a
 * PublishSubject. The subject does not replay, so callers must subscribe to getEvents before
 * subscribing to loadAppData. User and currency loading are skipped when no auth token is saved.
 */
package com.zenvavex.goat.splash.domain

import com.zenvavex.goat.api.GoatApiClient
import com.zenvavex.goat.api2.error.UnauthorizedNetworkError
import com.zenvavex.goat.currency.v2.models.CurrencyEntity
import com.zenvavex.goat.currency.v2.repo.android.mapper.toCurrencyEntity
import com.zenvavex.goat.currency.v2.repo.cache.CurrencyCache
import com.zenvavex.goat.currency.v2.repo.cache.SelectedCurrencyCache
import com.zenvavex.goat.cookie.persistor.CookieReader
import com.zenvavex.goat.featureflag.rxLoadFeatureFlags
import com.zenvavex.goat.network.ServerUrlSource
import com.zenvavex.goat.repo.commons.FiltersRepository
import com.zenvavex.goat.repo.commons.error.NetworkConnectivityError
import com.zenvavex.goat.sharedprefs.AuthPrefs
import com.zenvavex.goat.splash.domain.AppDataSource.AppDataEvent
import com.zenvavex.goat.user.interactor.CurrentUserInteractor
import com.zenvavex.goat.user.models.User
import com.zenvavex.goat.utils.NetworkUtils
import com.nortevan.featureflag.FeatureFlagManager
import com.nortevan.featureflag.FeatureFlagService
import com.nortevan.featureflag.GoatFeatureFlag
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import timber.log.Timber

/**
 * Pairs a loaded value with a failure so a loader can report an error as a normal emission instead
 * of failing the zip.
 */
private data class Response<out T>(
    val data: T?,
    val error: Throwable?
)

class AppDataLoader(
    private val apiClient: GoatApiClient,
    private val refreshUserInteractor: CurrentUserInteractor,
    private val sharedPrefsRepo: AuthPrefs,
    private val currenciesCache: CurrencyCache,
    private val selectedCurrencyCache: SelectedCurrencyCache,
    private val cookieRetriever: CookieReader,
    private val featureFlagService: FeatureFlagService,
    private val featureFlagManager: FeatureFlagManager,
    private val dnsResolver: ServerUrlSource,
    private val fashionFiltersRepo: FiltersRepository,
    private val appVersion: String
): AppDataSource {

    /**
     * Hot stream of load outcomes: each successful loadAppData run emits one event, and late
     * subscribers miss it.
     */
    private val eventSubject = io.reactivex.subjects.PublishSubject.create<AppDataEvent>()
    private val eventStream: Observable<AppDataEvent>
        get() = eventSubject

    override fun getEvents(): Observable<AppDataEvent> = eventStream

    /**
     * Filter failures are swallowed, so this loader always succeeds with an empty Response and
     * never affects the outcome.
     */
    private fun loadFashionFilters(): Single<Response<Unit>> {
        return fashionFiltersRepo
            .loadFilters()
            .andThen(Single.just(Response<Unit>(null, null)))
            .onErrorReturnItem(Response<Unit>(null, null))
    }

    private fun loadFeatureFlags(): Single<Response<Unit>> {
        // Deferred so the flag service is called only on subscription; the result's error is
        // carried forward, and the CDN check runs only after the load succeeds.
        return Single.defer {
            featureFlagService.rxLoadFeatureFlags().map { Response<Unit>(null, it.error) }
                .doOnSuccess {
                // Enable the DNS resolver when the CDN service flag is on
                if (featureFlagManager.isFeatureFlagEnabled(GoatFeatureFlag.CDNServiceEnabled)) {
                    dnsResolver.apply {
                        setResolveEnabled(true)
                        imageServerUrl
                    }
                }
            }
        }
    }

    /**
     * Any failure becomes Response(null, error), so the update check is skipped and this error
     * wins precedence.
     */
    private fun loadMinAppVersion(): Single<Response<String>> {
        return apiClient.getStrings().map {
            Response(it.minimumAppVersion, null)
        }.onErrorReturn { Response(null, it) }
    }

    private fun loadSelectedCurrency(): Single<Response<CurrencyEntity>> {
        val token = sharedPrefsRepo.authToken

        // Without a saved token, currency loading is skipped and reports neither data nor error.
        return if (token != null) {
            apiClient.getCurrencies().map {
                it.toCurrencyEntity()
            }.doOnSuccess { currencies ->
                currenciesCache.put(currencies)

                // Select the currency whose ISO code matches the currency cookie
                val selectedCurrency = currencies.currencies.find {
                    // The cookie is read per candidate; selectedCurrency is null when no ISO code
                    // matches, and that null is still stored.
                    it.isoCode == cookieRetriever.findCookieValue("currency")
                }

                selectedCurrencyCache.put(selectedCurrency)
            }.map {
                Response(it, null)
            }.onErrorReturn {
                // An unauthorized response counts as no currency rather than an error, so it does
                // not become a load failure.
                if (it is UnauthorizedNetworkError) Response(null, null)
                else Response(null, it)
            }
        } else {
            Single.just(Response(null, null))
        }
    }

    private fun loadUser(): Single<Response<User>> {
        val token = sharedPrefsRepo.authToken

        return if (token != null) {
            // The fetched user is saved to preferences before being wrapped; unauthorized errors
            // map to an empty Response as with currencies.
            refreshUserInteractor.getCurrentUser().doOnSuccess { user ->
                sharedPrefsRepo.saveUser(user, true)
            }.map {
                Response(it, null)
            }.onErrorReturn {
                if (it is UnauthorizedNetworkError) Response(null, null)
                else Response(null, it)
            }
        } else {
            Single.just(Response(null, null))
        }
    }

    /**
     * Walks the cause chain: an exception whose cause's cause is a NetworkConnectivityError yields
     * Offline, while a chain without one yields AppDataLoadError with the original throwable.
     */
    private fun toAppEvent(e: Throwable): AppDataEvent {
        var t: Throwable? = e

        while (t != null) {
            if (t is NetworkConnectivityError)
                return AppDataEvent.Offline
            else
                t = t.cause
        }

        return AppDataEvent.AppDataLoadError(e)
    }

    override fun loadAppData(): Completable {
        return Single.zip(
            loadMinAppVersion(),
            loadUser(),
            loadFeatureFlags(),
            loadSelectedCurrency(),
            loadFashionFilters()
        ) { minVersion, user, featureFlags, currencies, _ ->

            val error = minVersion.error
                ?: user.error
                ?: featureFlags.error
                ?: currencies.error

            // The first non-null error in the order version, user, flags, currency is copied into
            // the version Response, keeping its data.
            if (error != null) minVersion.copy(error = error) else minVersion
        }.doOnSuccess {
            val minAppVersion = it.data
            val error = it.error

            // An outdated build takes priority over any error: if the user load failed but the
            // version check demands an update, UpdateRequired is emitted; otherwise an error maps
            // to Offline or a load error, else AppReady.
            eventSubject.onNext(
                if (minAppVersion != null && NetworkUtils.isVersionOlderThan(
                        appVersion, minAppVersion
                    )
                ) {
                    Timber.w("App does not meet minimum support version. Requiring update...")
                    AppDataEvent.UpdateRequired
                } else if (error != null) {
                    toAppEvent(error)
                } else {
                    AppDataEvent.AppReady
                }
            )
        }.ignoreElement()
    }

}
