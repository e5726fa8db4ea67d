package com.zenvavex.goat.globalbanner.api

import com.zenvavex.goat.api2.ApiConfig
import dagger.Component
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic
import retrofit2.Retrofit

/**
 * see also [GlobalBannerComponent]
 */
@Component(
    modules = [
        GlobalBannerApiModule2.GlobalBannerApiModuleProviders::class,
    ],
    dependencies = [
        ApiConfig::class
    ]
)
/**
 * Dagger generates DaggerGlobalBannerApiModule2 from this. The Retrofit it needs must come from
 * ApiConfig.
 */
internal interface GlobalBannerApiModule2 : GlobalBannerComponent {

    @Module
    object GlobalBannerApiModuleProviders {

        @Provides
        @JvmStatic
        fun provideService(
            retrofit: Retrofit
        ): GlobalBannerApiService {
            // Unscoped, so each getService() call gets a newly created Retrofit proxy.
            return retrofit.create(GlobalBannerApiService::class.java)
        }
    }

    @Component.Factory
    interface GlobalBannerComponentCreator {
        /**
         * The dependency for the @Component you are creating is an argument to the create() method.
         * Dependency modules are instances of the class that implement the dependency interface.
         */
        fun create(goatNetworkComponent: ApiConfig): GlobalBannerComponent
    }
}
