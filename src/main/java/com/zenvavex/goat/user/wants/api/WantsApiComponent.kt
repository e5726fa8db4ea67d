/*
 * Dagger component that turns the Retrofit instance exposed by its ApiConfig dependency into a
 * WantsApiService; the factory takes that ApiConfig.
 */
package com.zenvavex.goat.user.wants.api

import com.zenvavex.goat.api2.ApiConfig
import dagger.Component
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Component(
    modules = [WantsApiComponent.WantsApiServiceProvider::class],
    dependencies = [
        ApiConfig::class
    ]
)
interface WantsApiComponent : WantsApiComponentHolder {

    @Component.Factory
    interface Factory {

        fun create(
            goatNetworkComponent: ApiConfig
        ): WantsApiComponent
    }

    @Module
    object WantsApiServiceProvider {

        /**
         * Retrofit is not provided by this module, so it must come from ApiConfig.
         */
        @JvmStatic
        @Provides
        fun provideWantsApiService(retrofit: Retrofit): WantsApiService =
            retrofit.create(WantsApiService::class.java)
    }
}
