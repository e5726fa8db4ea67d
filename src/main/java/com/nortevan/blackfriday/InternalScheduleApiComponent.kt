/*
 * Dagger component built from an ApiConfig module instance that binds ScheduleApiService by having
 * the graph's Retrofit generate its implementation.
 */
package com.nortevan.blackfriday

import com.zenvavex.goat.api2.ApiConfig
import dagger.Component
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Component(modules = [ApiConfig::class, InternalScheduleApiComponent.ApiModule::class])
interface InternalScheduleApiComponent : ScheduleApiComponent {

    @Component.Factory
    interface Factory {
        fun create(
            goatNetworkComponent: ApiConfig,
        ): InternalScheduleApiComponent
    }

    @Module
    object ApiModule {
            @JvmStatic
            @Provides
            fun provideApiService(retrofit: Retrofit): ScheduleApiService =
                    retrofit.create(ScheduleApiService::class.java)
    }
}
