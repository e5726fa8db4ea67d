/*
 * Dagger component that takes ApiConfig as a dependency to obtain a Retrofit instance, which the
 * nested module turns into a DarkRoomApiService. Its factory receives the ApiConfig that this
 * component depends on.
 */
package com.zenvavex.goat.darkroom.api

import com.zenvavex.goat.api2.ApiConfig
import dagger.Component
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Component(dependencies = [ApiConfig::class], modules = [DarkRoomApiModule.DarkRoomApiServiceProvider::class])
interface DarkRoomApiModule : DarkRoomApiComponent {

    @Module
    object DarkRoomApiServiceProvider {

        @Provides
        @JvmStatic
        fun createDarkRoomApiService(retrofit: Retrofit): DarkRoomApiService =
            retrofit.create(DarkRoomApiService::class.java)
    }

    @Component.Factory
    interface DarkRoomApiFactory {
        fun create(goatNetworkComponent: ApiConfig): DarkRoomApiComponent
    }
}
