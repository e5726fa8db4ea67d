/*
 * Declares a factory that builds an OwnsApiComponent from an ApiConfig and a provider that makes
 * OwnsApiService from Retrofit.
 */
package com.zenvavex.goat.owns.api

import com.zenvavex.goat.api2.ApiConfig
import kotlin.jvm.JvmStatic
import retrofit2.Retrofit

interface OwnsApiModule2 : OwnsApiComponent {


    interface Factory {
        fun create(goatNetworkComponent: ApiConfig): OwnsApiComponent
    }

    object ServiceProvider {
        /**
         * Compiled as a static method so Java callers need no object reference.
         */
        @JvmStatic
        fun provideService(
                   retrofit: Retrofit): OwnsApiService {

            // Retrofit builds the implementation from the annotations on OwnsApiService.
            return retrofit.create(OwnsApiService::class.java)
        }
    }
}
