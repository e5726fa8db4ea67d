/*
 * Declares a factory contract that builds a points component from an ApiConfig, and a provider
 * that derives a points service from an existing Retrofit.
 */
package com.zenvavex.goat.product.template.api

import com.zenvavex.goat.api2.ApiConfig

import retrofit2.Retrofit

interface PointsApiComponent2: PointsApiComponentBase {

    interface PointsApiComponentFactory {
        fun create(goatNetworkComponent: ApiConfig): PointsApiComponentBase
    }

    object PointsApiServiceProvider {
        /**
         * newBuilder keeps the source instance's settings and replaces only the base URL, which
         * Retrofit requires to end in a slash.
         */
        fun providePointsApiService(retrofit: Retrofit, pointUrl: String): PointsApiService =
            retrofit.newBuilder()
                .baseUrl(pointUrl)
                .build()
                .create(PointsApiService::class.java)
    }
}
