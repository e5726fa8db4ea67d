/*
 * Retrofit interface for two GET endpoints: size conversions, filtered by target gender and unit,
 * and the full size lists. Each returns nested maps and sends a request header accepting cached
 * responses up to 86400 seconds, one day, old.
 */
package com.nortevan.size.api

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface SizeApiService {
    /**
     * Retrofit leaves out a query parameter whose value is null, so the default brand and fromUnit
     * add nothing to the URL.
     */
    @Headers("Cache-Control: max-age=86400")
    @GET("size_conversions")
    suspend fun getSizeConversions(
        @Query("to_gender") gender: String,
        @Query("to_unit") unit: String,
        @Query("to_brand") brand: String? = null,
        @Query("from_unit") fromUnit: String? = null
    ): Map<String, Map<String, List<SizeMetadata>>>

    @Headers("Cache-Control: max-age=86400")
    @GET("sizes")
    suspend fun getSizes(
    ): Map<String, Map<String, Map<String, List<Float>>>>
}
