/*
 * Calls the regional settings API, subscribing each request on the injected IO scheduler and
 * passing it through the PerimeterX error transformer together with the error converter. Only
 * getRecommendedRegion changes results: it extracts the country, which throws when the response
 * has none, and turns any failure, including that one, into the default country; the other methods
 * hand errors to the caller.
 */
package com.zenvavex.goat.regionalsettings.repo.android

import com.zenvavex.goat.api2.PerimeterXHandler
import com.zenvavex.goat.api2.error.ErrorResponse2
import com.zenvavex.goat.api2.pxErrorTransformer
import com.zenvavex.goat.regionalsettings.api.RegionalSettingsApiService
import com.zenvavex.goat.regionalsettings.models.Country
import com.zenvavex.goat.regionalsettings.models.CountryPreferenceResponse
import com.zenvavex.goat.regionalsettings.models.requests.RegionPreferenceRequest
import com.zenvavex.goat.regionalsettings.repo.RegionRepository
import io.reactivex.Scheduler
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Converter

/**
 * Fetches region data from the regional settings API
 */
class RemoteRegionRepository(
    private val regionalSettingsApi: RegionalSettingsApiService,
    private val ioScheduler: Scheduler,
    private val errorConverter: Converter<ResponseBody, ErrorResponse2>,
    private val pXErrorHandler: PerimeterXHandler
) : RegionRepository {

    /**
     * Falls back to the default country on any error
     */
    override fun getRecommendedRegion(): Single<Country> = regionalSettingsApi.getPreferencesRegionByRecommend()
            .subscribeOn(ioScheduler)
            .compose(pxErrorTransformer(pXErrorHandler, errorConverter))
            .map(CountryExtractor)
            .onErrorReturnItem(Country.defaultCountry)

    /**
     * Sends to the same endpoint as setCountryPreference; which field the request fills is up to
     * the caller, e.g. RegionPreferenceRequest.withLocale.
     */
    override fun setLocalePreference(localRequest: RegionPreferenceRequest): Single<CountryPreferenceResponse> =
            regionalSettingsApi.setPreferencesRegion(localRequest)
                    .subscribeOn(ioScheduler)
                    .compose(pxErrorTransformer(pXErrorHandler, errorConverter))

    /**
     * No caching happens here; CachedRegionRepository writes the returned response to its caches.
     */
    override fun setCountryPreference(countryRequest: RegionPreferenceRequest): Single<CountryPreferenceResponse> =
            regionalSettingsApi.setPreferencesRegion(countryRequest)
                    .subscribeOn(ioScheduler)
                    .compose(pxErrorTransformer(pXErrorHandler, errorConverter))

    /**
     * Fetches the country preference from the network
     */
    override fun getPreferencesRegion(): Single<CountryPreferenceResponse> =
            regionalSettingsApi.getPreferencesRegion()
                    .subscribeOn(ioScheduler)
                    .compose(pxErrorTransformer(pXErrorHandler, errorConverter))
}
