/*
 * Builds the Retrofit service objects for the offers feature. The factory turns an ApiConfig into
 * an OffersApiComponent2, which exposes both services through OffersApiServices, and
 * ServiceFactory creates each of them. The plain offers service reuses a Retrofit the caller
 * supplies, while the offers-data service gets its own Retrofit.
 */
package com.zenvavex.goat.user.offers.api

import com.zenvavex.goat.api2.ApiConfig
import com.google.gson.Gson
import kotlin.jvm.JvmStatic
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

interface OffersApiComponent2 : OffersApiServices {

    interface Factory {
        fun create(goatNetworkComponent: ApiConfig): OffersApiComponent2
    }

    object ServiceFactory {

        @JvmStatic
        fun createOffersApiService(
            retrofit: Retrofit
        ): OffersApiService {
            return retrofit.create(OffersApiService::class.java)
        }

        @JvmStatic
        fun createOffersDataApiService(
            okHttpClient: OkHttpClient, protosGson: Gson,
            baseUrl: String
        ): OffersDataApiService {
            // This Retrofit uses the given base URL, the protos Gson and an RxJava2 adapter;
            // Retrofit rejects a base URL whose path lacks a trailing slash.
            val retrofit: Retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(
                    GsonConverterFactory.create(protosGson)
                )
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
            return retrofit.create(OffersDataApiService::class.java)
        }
    }
}
