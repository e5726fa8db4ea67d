package com.zenvavex.goat.api

import io.reactivex.Single

import mobile.api.v1.GetCacheInfoResponse

import retrofit2.Response
import retrofit2.http.POST

/**
 * API for handling interaction with the backend config endpoint
 */

interface MobileConfigApiService {
    /**
     * Get the cache info.
     */
    @POST("mobile/config/get-cache-info")
    fun getCacheInfo(): Single<Response<GetCacheInfoResponse>>
}
