/*
 * Builds TriviaApiService with Retrofit from a given OkHttp client, base URL and Gson instance.
 * Also declares the factory contract that turns an ApiConfig into a provider.
 */
package com.nortevan.trivia.api

import com.zenvavex.goat.api2.ApiConfig
import com.google.gson.Gson

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

interface TriviaApiProviderFactory : TriviaApiProvider {

    interface ComponentFactory {
        fun create(goatNetworkComponent: ApiConfig): TriviaApiProvider
    }

    object TriviaApiClientFactory {
        @JvmStatic
        fun createService(
            okHttpClient: OkHttpClient,
            baseUrl: String,
            gson: Gson
        ): TriviaApiService {

            // Retrofit requires baseUrl to end in a slash, and relative endpoint paths resolve
            // against it.
            val retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
            return retrofit.create(TriviaApiService::class.java)
        }
    }
}
