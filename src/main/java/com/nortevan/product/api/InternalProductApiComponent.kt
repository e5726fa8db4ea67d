package com.nortevan.product.api

import com.zenvavex.goat.api2.ApiConfig
import dagger.Component
import dagger.Provides
import retrofit2.Retrofit
import retrofit2.create

/**
 * A [ProductApiComponent] that depends on the [GoatNetworkComponent].
 * This makes the product api component available wherever
 * the [GoatNetworkComponent] is accessible.
 */
@Component(
    dependencies = [ApiConfig::class],
    modules = [InternalProductApiComponent.Module::class]
)
/**
 * The Retrofit used below must be exposed by GoatNetworkComponent.
 */
internal interface InternalProductApiComponent : ProductApiComponent {
    @Component.Factory
    interface Factory {
        /**
         * productApiComponent calls this and caches the result.
         */
        fun create(goatNetworkComponent: ApiConfig): ProductApiComponent
    }

    @dagger.Module
    object Module {
        /**
         * JvmStatic lets Dagger call the provider without an object instance.
         */
        @JvmStatic
        @Provides
        fun provideService(
            retrofit: Retrofit
        ): ProductApiService = retrofit.create()
    }
}
