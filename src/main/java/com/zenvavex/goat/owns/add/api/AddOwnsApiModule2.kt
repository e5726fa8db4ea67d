/*
 * Dagger component whose only dependency is ApiConfig and which extends AddOwnsApiComponent. That
 * means getService is satisfied by the module's provider, which turns the Retrofit instance
 * supplied through ApiConfig into an AddOwnsApiService.
 */
package com.zenvavex.goat.owns.add.api

import com.zenvavex.goat.api2.ApiConfig
import dagger.Component
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic
import retrofit2.Retrofit

@Component(
        dependencies = [ApiConfig::class],
        modules = [AddOwnsApiModule2.AddOwnsApiServiceProvider::class]
)
interface AddOwnsApiModule2 : AddOwnsApiComponent {

    @Component.Factory
    interface AddOwnsApiComponentFactory {
        fun create(goatNetworkComponent: ApiConfig): AddOwnsApiComponent
    }

    @Module
    object AddOwnsApiServiceProvider {

        @Provides
        @JvmStatic
        fun provideService(retrofit: Retrofit): AddOwnsApiService {
            // Retrofit returns a proxy that maps each annotated method of the interface to an HTTP
            // call.
            return retrofit.create(AddOwnsApiService::class.java)
        }
    }
}
