/*
 * Supplies the Retrofit-backed eligible-orders service and declares a factory that builds the
 * component from an ApiConfig.
 */
package com.nortevan.eligibleorders

import com.zenvavex.goat.api2.ApiConfig
import retrofit2.Retrofit

interface EligibleOrdersModule : EligibleOrdersApiComponent {
    object EligibleOrdersApiServiceProvider {
        @JvmStatic
        fun provideEligibleOrdersApiService(retrofit: Retrofit): EligibleOrdersApiService =
            retrofit.create(EligibleOrdersApiService::class.java)
    }

    interface EligibleOrdersComponentFactory {
        fun create(goatNetworkComponent: ApiConfig): EligibleOrdersApiComponent
    }
}
