/*
 * Defines the active-drop component, a factory that builds it from an ApiConfig, and a helper that
 * creates the Retrofit-backed service from a client, a Gson instance and a base URL.
 */
package com.nortevan.activedrop

import com.zenvavex.goat.api2.ApiConfig
import com.google.gson.Gson
import kotlin.jvm.JvmStatic
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

interface ActiveDropComponent : ActiveDropApiComponent {
    // create a factory to provide an instance of ActiveDropComponent
    fun interface Factory {
        fun create(goatNetworkComponent: ApiConfig): ActiveDropComponent
    }

    object ServiceFactory {
        @JvmStatic
        fun provide(
            okHttpClient: OkHttpClient,
            gson: Gson,
            baseUrl: String,
        ): ActiveDropApiService {
            // Each call builds a new Retrofit instance, and Gson decodes the responses; Retrofit
            // rejects a base URL that does not end in a slash.
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(ActiveDropApiService::class.java)
        }
    }
}
