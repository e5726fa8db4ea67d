/*
 * Declares a component contract built by a Factory from an ApiConfig, plus a static provider that
 * turns an OkHttp client, a Gson instance and a base URL into an OrderReservationApiService.
 */
package com.nortevan.orderreservation

import com.zenvavex.goat.api2.ApiConfig
import com.google.gson.Gson
import kotlin.jvm.JvmStatic
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

interface OrderReservationApiFactory: OrderReservationComponent {

    interface Factory {
        fun create(goatNetworkComponent: ApiConfig): OrderReservationApiFactory
    }

    object ApiServiceProvider {
        @JvmStatic
        fun provideApiService(
            okHttpClient: OkHttpClient,
            gson: Gson,
            baseUrl: String
        ): OrderReservationApiService {
            // Retrofit's baseUrl throws IllegalArgumentException unless the URL ends in a slash,
            // so the passed baseUrl must end with one.
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(OrderReservationApiService::class.java)
        }
    }

}
