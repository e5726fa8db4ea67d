/*
 * Dagger component that builds the AuctionApiService from an ApiConfig dependency. Its Module
 * creates the service with Retrofit, and the ApiConfig extension caches the finished component in
 * AuctionApiComponent.instance.
 */
package com.nortevan.auction

import com.zenvavex.goat.api2.ApiConfig

import com.google.gson.Gson

import dagger.Component
import dagger.Provides

import kotlin.jvm.JvmStatic

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Component(
    modules = [
        InternalAuctionApiComponent.Module::class
    ],
    dependencies = [ApiConfig::class]
)
interface InternalAuctionApiComponent : AuctionApiComponent {

    @Component.Factory
    interface Factory {
        fun create(goatNetworkComponent: ApiConfig): InternalAuctionApiComponent
    }

    @dagger.Module
    object Module {

        /**
         * OkHttpClient, baseUrl and Gson come from ApiConfig, the component's only input. Retrofit
         * rejects a baseUrl that does not end in a slash, and a base ending in /v1/ sends
         * enterAuction to /v1/auctions/enter-auction.
         */
        @Provides
        @JvmStatic
        fun provideApiService(
            okHttpClient: OkHttpClient,
            baseUrl: String,
            gson: Gson
        ): AuctionApiService {
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(AuctionApiService::class.java)
        }

    }

}
