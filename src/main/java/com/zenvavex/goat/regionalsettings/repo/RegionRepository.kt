package com.zenvavex.goat.regionalsettings.repo

import com.zenvavex.goat.regionalsettings.models.Country
import com.zenvavex.goat.regionalsettings.models.CountryPreferenceResponse
import com.zenvavex.goat.regionalsettings.models.requests.RegionPreferenceRequest
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Members with a body throw NotImplementedError unless overridden, so RemoteRegionRepository only
 * supports fetching and setting preferences.
 */
interface RegionRepository {

    /**
     * Gets the recommended region
     */
    fun getRecommendedRegion(): Single<Country>

    /**
     * Retrieves the CountryPreferenceResponse from the cache
     * If null, it makes a request to get the CountryPreferenceResponse
     */
    fun getPreferencesRegion(): Single<CountryPreferenceResponse>

    /**
     * Marks the region as chosen by the user, which isRegionSelectedByUser reports afterwards.
     */
    fun selectRegion(region: Country): Completable = throw NotImplementedError()

    /**
     * Whether the user has selected a region since the caches were last cleared
     */
    fun isRegionSelectedByUser(): Single<Boolean> = throw NotImplementedError()

    /**
     * Updates the user's locale preference and returns the resulting country preference
     */
    fun setLocalePreference(localeRequest: RegionPreferenceRequest): Single<CountryPreferenceResponse>

    /**
     * Sets the country preference from an ISO code and stores the resulting country, or the
     * default country when the response has none.
     */
    fun updateRegionByIsoCode(isoCode: String): Completable = throw NotImplementedError()

    /**
     * Stores the given country as the selected region without posting it to the server
     */
    fun updateRegion(region: Country): Completable = throw NotImplementedError()

    /**
     * Sets the ship-to region from the given [RegionPreferenceRequest]
     * and returns the resulting country preference
     */
    fun setCountryPreference(countryRequest: RegionPreferenceRequest): Single<CountryPreferenceResponse>

    /**
     * Clears the preference and selected-region caches and resets the user-selection flag
     */
    fun clearRegionCache(): Completable = throw NotImplementedError()

    /**
     * Emits the user's currently selected region
     */
    fun observeSelectedRegion(): Observable<Country> = throw NotImplementedError()

    /**
     * Reads the selected region, falling back to the recommended region when none can be read.
     */
    fun getSelectedRegion(): Single<Country> = throw NotImplementedError()
}
