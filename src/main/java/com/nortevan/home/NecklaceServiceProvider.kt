/*
 * Extends NecklaceServiceSource with a factory that builds a provider from an optional ApiConfig,
 * and a helper that creates NecklaceApiService from Retrofit.
 */
package com.nortevan.home

import com.zenvavex.goat.api2.ApiConfig
import retrofit2.Retrofit

interface NecklaceServiceProvider : NecklaceServiceSource {
    interface NecklaceServiceFactory {
        fun create(goatNetworkComponent: ApiConfig?): NecklaceServiceProvider
    }

    object NecklaceApiFactory {
        @JvmStatic
        fun createService(retrofit: Retrofit): NecklaceApiService {
            return retrofit.create(NecklaceApiService::class.java)
        }
    }
}
