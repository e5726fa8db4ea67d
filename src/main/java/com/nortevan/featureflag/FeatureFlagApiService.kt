/*
 * Retrofit call that sends each requested name as a repeated filter[names][] query parameter and
 * returns a name-to-Boolean map.
 */
package com.nortevan.featureflag

import retrofit2.http.GET
import retrofit2.http.Query

interface FeatureFlagApiService {

    @GET("features")
    suspend fun getFeatureFlags(@Query("filter[names][]") featureFlagsList: List<String>): Map<String, Boolean>
}
