/*
 * Supplies the pieces for building the micropost component: a factory that takes an ApiConfig, and
 * a provider for the Retrofit service.
 */
package com.zenvavex.goat.micropost.api

import com.zenvavex.goat.api2.ApiConfig
import retrofit2.Retrofit

internal interface MicropostApiComponent : MicropostApiComponentBase {
    object MicropostApiServiceProvider {
        @JvmStatic
        fun createApiService(retrofit: Retrofit): MicropostApiService {
            // Retrofit generates the implementation from the interface's annotations.
            return retrofit.create(MicropostApiService::class.java)
        }
    }

    interface MicropostApiComponentFactory {
        fun create(goatNetworkComponent: ApiConfig): MicropostApiComponentBase
    }
}
