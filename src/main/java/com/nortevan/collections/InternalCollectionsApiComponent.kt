/*
 * Builds the collections API component from an ApiConfig, and lets Retrofit generate the
 * CollectionsApiService implementation from its interface.
 */
package com.nortevan.collections

import com.zenvavex.goat.api2.ApiConfig
import retrofit2.Retrofit

interface InternalCollectionsApiComponent: CollectionsApiComponent {
    object ApiModule {
        @JvmStatic
        fun provideCollectionsApiService(retrofit: Retrofit): CollectionsApiService {
            return retrofit.create(CollectionsApiService::class.java)
        }
    }

    interface Factory {
        fun create(goatNetworkComponent: ApiConfig): CollectionsApiComponent
    }
}
