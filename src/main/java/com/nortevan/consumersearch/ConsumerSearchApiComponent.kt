/*
 * Declares the internal component that provides the search API service. Retrofit builds the
 * service from its annotated interface, and the inner factory creates the component from an
 * ApiConfig.
 */
package com.nortevan.consumersearch

import com.zenvavex.goat.api2.ApiConfig
import kotlin.jvm.JvmStatic
import retrofit2.Retrofit

internal interface ConsumerSearchApiComponent : ConsumerSearchComponent {

    object ApiServiceFactory {
        @JvmStatic
        fun createConsumerSearchApiService(retrofit: Retrofit): ConsumerSearchApiService {
            return retrofit.create(ConsumerSearchApiService::class.java)
        }
    }

    interface ConsumerSearchComponentFactory {
        fun create(goatNetworkComponent: ApiConfig): ConsumerSearchApiComponent
    }
}
