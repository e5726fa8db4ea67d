/*
 * Declares the factory contract that builds the API component from an ApiConfig, and the provider
 * that turns a Retrofit instance into a BuyBarApiService implementation.
 */
package com.nortevan.buy.bar

import com.zenvavex.goat.api2.ApiConfig
import retrofit2.Retrofit

public interface BuyBarApiModule : BuyBarApiComponent {
    public fun interface BuyBarApiFactory {
        public fun create(goatNetworkComponent: ApiConfig): BuyBarApiComponent
    }

    public object BuyBarServiceModule {
        @JvmStatic
        public fun provideBuyBarApiService(retrofit: Retrofit): BuyBarApiService {
            return retrofit.create(BuyBarApiService::class.java)
        }
    }
}
