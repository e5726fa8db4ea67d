/*
 * A Dagger component that builds the feed API service from the Retrofit instance supplied by an
 * ApiConfig dependency, scoped so that each component holds one service.
 */
package com.zenvavex.goat.cms.api

import com.zenvavex.goat.api2.ApiConfig
import dagger.Component
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@FeedApiScope
@Component(
    dependencies = [ApiConfig::class],
    modules = [FeedApiComponent.FeedApiServices::class]
)
interface FeedApiComponent : FeedApiProvider {

    @Component.Factory
    interface Factory {
        fun create(goatNetworkComponent: ApiConfig): FeedApiComponent
    }

    @Module(includes = [])
    object FeedApiServices {

        @Provides
        @JvmStatic
        @FeedApiScope
        fun createFeedApiService(retrofit: Retrofit): FeedApiService {
            // Retrofit generates the implementation from FeedApiService's annotations.
            return retrofit.create(FeedApiService::class.java)
        }
    }

}
