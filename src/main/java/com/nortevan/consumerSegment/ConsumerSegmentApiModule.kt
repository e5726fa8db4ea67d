/*
 * Dagger wiring for the segment API: a component factory taking the ApiConfig as its dependency,
 * and a module that turns the supplied Retrofit instance into the service.
 */
package com.nortevan.consumerSegment

import com.zenvavex.goat.api2.ApiConfig
import dagger.Component
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

interface ConsumerSegmentApiModule : ConsumerSegmentApiComponent {

    @Component.Factory
    interface ConsumerSegmentApiComponentFactory {
        fun create(goatNetworkComponent: ApiConfig): ConsumerSegmentApiComponent
    }

    @Module
    object ConsumerSegmentApiProvider {
        @JvmStatic
        @Provides
        @Singleton
        fun provideConsumerSegmentApiService(retrofit: Retrofit): ConsumerSegmentApiService {
            // Retrofit generates the implementation from the interface's annotations; @Singleton
            // keeps one instance per component.
            return retrofit.create(ConsumerSegmentApiService::class.java)
        }
    }
}
