/*
 * Retrofit interface with two GET calls, on region_preferences and on its recommended path, and a
 * POST that sends a RegionPreferenceRequest as the body. All three suspend and decode a
 * CountryPreferenceResponse.
 */
package com.nortevan.shopping.region.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface RegionPreferenceApiService {
    @GET("region_preferences")
    suspend fun getPreferencesRegion(): CountryPreferenceResponse

    @GET("region_preferences/recommended")
    suspend fun getPreferencesRegionByRecommend(): CountryPreferenceResponse

    @POST("region_preferences")
    suspend fun setPreferencesRegion(
        @Body regionPreferencesRequest: RegionPreferenceRequest
    ): CountryPreferenceResponse
}
