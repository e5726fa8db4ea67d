/*
 * Declares the Retrofit endpoints for region preferences, relative to the Retrofit base URL; each
 * wraps the body in Response, so HTTP error codes arrive as values rather than as Single errors.
 */
package com.zenvavex.goat.regionalsettings.api

import com.zenvavex.goat.regionalsettings.models.CountryPreferenceResponse
import com.zenvavex.goat.regionalsettings.models.requests.RegionPreferenceRequest
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface RegionalSettingsApiService {
    @GET("region_preferences/recommended")
    fun getPreferencesRegionByRecommend(): Single<Response<CountryPreferenceResponse>>

    @GET("region_preferences")
    fun getPreferencesRegion(): Single<Response<CountryPreferenceResponse>>

    /**
     * Retrofit's converter serializes the request as the POST body.
     */
    @POST("region_preferences")
    fun setPreferencesRegion(@Body region_preferences: RegionPreferenceRequest): Single<Response<CountryPreferenceResponse>>
}
