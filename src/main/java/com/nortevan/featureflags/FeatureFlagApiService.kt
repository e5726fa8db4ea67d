/*
 * Retrofit GET on features; each name becomes a repeated filter query parameter, and the reply
 * maps names to Booleans.
 */
package com.nortevan.featureflags

import retrofit2.http.GET
import retrofit2.http.Query

internal interface FeatureFlagApiService {
    @GET("features")
    suspend fun getFeatureFlags(
        @Query("filter[names][]") featureFlagsList: List<String>,
    ): Map<String, Boolean>
}
