/*
 * Defines the Dagger component that turns an ApiConfig dependency into the two API services. The
 * module's providers take a Retrofit, OkHttpClient, Gson and base URL that only ApiConfig's
 * provision methods can supply. The CMS service reuses the given Retrofit, while the search
 * service gets its own.
 */
package com.nortevan.gitfshop

import com.zenvavex.goat.api2.ApiConfig
import com.google.gson.Gson
import dagger.Component
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Component(
    dependencies = [ApiConfig::class],
    modules = [GiftShopNetworkComponent.ApiServiceProvider::class]
)
interface GiftShopNetworkComponent : GiftShopApiComponent {

    @Component.Factory
    interface ComponentFactory {
        fun create(networkComponent: ApiConfig): GiftShopNetworkComponent
    }

    @Module
    object ApiServiceProvider {

        @Provides
        fun createCmsApiService(
            retrofit: Retrofit
        ): CmsApiService {
            // The shared Retrofit from ApiConfig, converting with the detailed Gson that the component gives it.
            return retrofit.create(CmsApiService::class.java)
        }

        @Provides
        fun createConsumerSearchApiService(
            okHttpClient: OkHttpClient,
            gson: Gson,
            baseUrl: String): ConsumerSearchApiService {

            // The provider is unscoped, so each request for the service builds a new Retrofit;
            // Retrofit rejects a base URL that does not end in '/'.
            val retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()

            return retrofit.create(ConsumerSearchApiService::class.java)
        }
    }
}
