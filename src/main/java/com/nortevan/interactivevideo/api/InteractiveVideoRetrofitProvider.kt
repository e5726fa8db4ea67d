/*
 * Adds a factory contract that builds a provider from an ApiConfig. Also adds a helper that turns
 * a Retrofit instance into the InteractiveVideoApiService implementation.
 */
package com.nortevan.interactivevideo.api

import com.zenvavex.goat.api2.ApiConfig
import kotlin.jvm.JvmStatic
import retrofit2.Retrofit

interface InteractiveVideoRetrofitProvider : InteractiveVideoApiProvider {

    interface InteractiveVideoProviderFactory {
        fun create(goatNetworkComponent: ApiConfig): InteractiveVideoApiProvider
    }

    object InteractiveVideoServiceFactory {

        @JvmStatic
        fun createService(retrofit: Retrofit): InteractiveVideoApiService =
            retrofit.create(InteractiveVideoApiService::class.java)
    }
}
