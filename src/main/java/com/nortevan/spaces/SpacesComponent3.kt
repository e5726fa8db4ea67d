/*
 * Declares a component contract whose Factory turns an ApiConfig into a SpacesServiceProvider,
 * plus a module that builds the Retrofit SpacesService from a given OkHttp client, Gson and base
 * URL.
 */
package com.nortevan.spaces

import com.zenvavex.goat.api2.ApiConfig
import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

interface SpacesComponent3 : SpacesServiceProvider {
    interface Factory {
        fun create(goatNetworkComponent: ApiConfig): SpacesServiceProvider
    }

    object SpacesServiceModule {
        @JvmStatic
        fun createSpacesService(
            okHttpClient: OkHttpClient,
            protosGson: Gson,
            baseUrl: String,
        ): SpacesService {
            // Response bodies are parsed with the supplied Gson; Retrofit's baseUrl throws if the
            // URL is malformed or its path lacks a trailing slash.
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(protosGson))
                .build()
                .create(SpacesService::class.java)
        }
    }
}
