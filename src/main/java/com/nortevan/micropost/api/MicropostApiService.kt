/*
 * Declares the HTTP call that fetches one page of microposts.
 */
package com.nortevan.micropost.api

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit service interface for the micropost API.
 */
interface MicropostApiService {

    /**
     * Retrofit leaves a null postCategory or featured out of the query string.
     */
    @GET("microposts")
    suspend fun getMicroposts(
        @Query("postCategory") postCategory: String?,
        @Query("fullPost") fullPost: Boolean,
        @Query("featured") featured: String?,
        @Query("page") page: Int,
        @Query("perPage") perPage: Int,
    ): Any?
}
