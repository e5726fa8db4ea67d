package com.zenvavex.goat.api

import com.zenvavex.goat.legacy.response.AlgoliaTopFilterResponse

import io.reactivex.Single

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * API for interacting with Algolia's search analytics endpoints.
 */

interface AlgoliaAnalyticsApiService {
    /**
     * Get the top filters for a specific attribute of a specified index.
     */
    @GET("2/filters/{attribute}")
    fun getPopularSearches(
        @Path("attribute") attribute: String,
        @Query("index") index: String,
        @Query("limit") limit: Int
    ): Single<Response<AlgoliaTopFilterResponse>>
}
