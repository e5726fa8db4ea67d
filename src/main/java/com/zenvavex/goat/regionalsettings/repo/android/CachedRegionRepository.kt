/*
 * Fronts the remote repository with two caches, one for the last country preference response and
 * one, observable, for the selected country. Setting a country goes to the server first, and the
 * response then refreshes both caches, with a missing country stored as the default. When the
 * selected-region cache cannot be read, the recommended region, fetched once and replayed, is used
 * instead.
 */
package com.zenvavex.goat.regionalsettings.repo.android

import com.zenvavex.goat.regionalsettings.models.Country
import com.zenvavex.goat.regionalsettings.models.CountryPreferenceResponse
import com.zenvavex.goat.regionalsettings.models.requests.RegionPreferenceRequest
import com.zenvavex.goat.regionalsettings.repo.RegionRepository
import com.zenvavex.goat.regionalsettings.repo.cache.CountryCache
import com.zenvavex.goat.regionalsettings.repo.cache.CountryPreferenceCache
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicBoolean

class CachedRegionRepository(
    private val remoteRepo: RemoteRegionRepository,
    private val selectedRegionCache: CountryCache,
    private val preferenceRegionCache: CountryPreferenceCache
) : RegionRepository {

    /**
     * Set only by selectRegion and reset only by clearRegionCache; updateRegion and
     * updateRegionByIsoCode leave it unchanged.
     */
    private var selectedRegionByUser = AtomicBoolean(false)

    /**
     * The recommended region from the network, replaced by the default country when it does not ship to,
     * and cached after the first fetch
     */
    private val recommendedRegion: Single<Country> = remoteRepo.getRecommendedRegion()
            .map(DefaultCountryFallback)
            .cache()

    override fun getRecommendedRegion(): Single<Country> = recommendedRegion

    // clears out both preference and region caches and resets the user-selection flag
    override fun clearRegionCache(): Completable =
            Completable.fromCallable {
                // Runs on subscription, not on the call; the selected-region clear is subscribed
                // only after this block completes.
                preferenceRegionCache.clear()
                selectedRegionByUser.set(false)
            }
                    .andThen(selectedRegionCache.clear())

    override fun setLocalePreference(localeRequest: RegionPreferenceRequest): Single<CountryPreferenceResponse> {
        return remoteRepo.setLocalePreference(localeRequest)
    }

    override fun updateRegionByIsoCode(countryIsoCode: String): Completable {
        return setCountryPreference(RegionPreferenceRequest.withCountry(countryIsoCode))
                .flatMapCompletable {
                    val country = it.country ?: Country.defaultCountry
                    preferenceRegionCache.write(it)
                    selectedRegionCache.save(country)
                }
                .subscribeOn(Schedulers.io())
    }

    override fun updateRegion(region: Country): Completable = selectedRegionCache.save(region)

    /**
     * Sets the country preference remotely and writes the response into both caches
     */
    override fun setCountryPreference(countryRequest: RegionPreferenceRequest): Single<CountryPreferenceResponse> =
            remoteRepo.setCountryPreference(countryRequest)
                    .flatMap {
                        // The preference write happens at once, but the Single emits the response
                        // only after the chained save completes.
                        preferenceRegionCache.write(it)
                        val country = it.country ?: Country.defaultCountry
                        selectedRegionCache.save(country).toSingleDefault(it)
                    }

    /**
     * Emits the selected region, falling back to the recommended region when none can be read from the cache,
     * and then keeps emitting the updates of the selected-region cache
     */
    override fun observeSelectedRegion(): Observable<Country> = selectedRegionCache.read()
            .onErrorResumeNext { _: Throwable -> getRecommendedRegion() }
            .flatMapObservable { selectedRegion ->
                selectedRegionCache.select(selectedRegion)
                // The read or fallback region goes to select before the cache's stream is
                // returned.
                selectedRegionCache.asObservable()
            }.subscribeOn(Schedulers.io())

    /**
     * The flag is read when this method is called, not when the Single is subscribed.
     */
    override fun isRegionSelectedByUser(): Single<Boolean> = Single.just(selectedRegionByUser.get())

    override fun selectRegion(region: Country): Completable {
        // Set right away, even if the returned save is never subscribed or fails.
        selectedRegionByUser.set(true)
        return selectedRegionCache.save(region)
    }

    override fun getPreferencesRegion(): Single<CountryPreferenceResponse> {
        val cachedPreference = preferenceRegionCache.read()
        // Only a network response goes through ShipsToFilter, e.g. one whose country does not ship
        // to comes back with the default country; it is not written to the cache here.
        val getPreference = if (cachedPreference == null) {
            remoteRepo.getPreferencesRegion().map(ShipsToFilter)
        } else {
            Single.just(cachedPreference)
        }

        return getPreference
    }

    /**
     * Emits once and, unlike observeSelectedRegion, does not pass the fallback to the cache.
     */
    override fun getSelectedRegion(): Single<Country> {
        return selectedRegionCache.read()
                .onErrorResumeNext { _: Throwable -> getRecommendedRegion() }
                .subscribeOn(Schedulers.io())
    }
}
