/*
 * Describes how the ticket API is assembled. A Creator turns an ApiConfig into a provider.
 * ServiceFactory combines an OkHttp client, a base URL and a Gson instance into a Retrofit
 * implementation of AchievementTicketsApiService.
 */
package com.nortevan.achievementtickets.api

import com.zenvavex.goat.api2.ApiConfig

import com.google.gson.Gson

import kotlin.jvm.JvmStatic

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

interface AchievementTicketsApiComponentFactory: AchievementTicketsApiProvider {
    interface Creator {
        fun create(goatNetworkComponent: ApiConfig): AchievementTicketsApiProvider
    }

    object ServiceFactory {
        @JvmStatic
        fun createService(okHttpClient: OkHttpClient, baseUrl: String, gson: Gson): AchievementTicketsApiService {
            // Retrofit requires the base URL to end with a slash and throws in baseUrl otherwise.
            // The service's relative endpoint paths are resolved against it.
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(AchievementTicketsApiService::class.java)
        }
    }
}
