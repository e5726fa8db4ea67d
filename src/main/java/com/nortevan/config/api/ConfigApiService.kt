/*
 * Retrofit calls for config: a POST for cache info and a GET for Android config, both suspending.
 */
package com.nortevan.config.api

import retrofit2.http.GET
import retrofit2.http.POST

interface ConfigApiService {

  @POST("mobile/config/get-cache-info")
  suspend fun getCacheInfo(): GetCacheInfoResponse

  @GET("mobile/config/android")
  suspend fun getAndroidMobileConfig(): GetAndroidMobileConfigResponse
}
