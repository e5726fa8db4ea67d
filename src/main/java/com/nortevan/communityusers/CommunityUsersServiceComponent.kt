/*
 * Declares the factory contract that builds the community-users component from an ApiConfig. It
 * also provides a static helper that builds the Retrofit service from an OkHttpClient, a base URL
 * and a Gson instance.
 */
package com.nortevan.communityusers

import com.google.gson.Gson
import kotlin.jvm.JvmStatic
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import com.zenvavex.goat.api2.ApiConfig

interface CommunityUsersServiceComponent : CommunityUsersComponent {
    interface ComponentFactory {
        fun create(
            goatNetworkComponent: ApiConfig
        ): CommunityUsersComponent
    }

    object ServiceFactory {
        @JvmStatic
        fun createService(
            okHttpClient: OkHttpClient,
            baseUrl: String,
            gson: Gson
        ): CommunityUsersApiService {
            // Retrofit requires the base URL to end with a slash and throws while building
            // otherwise; JSON bodies are converted with the supplied Gson.
            val retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()

            return retrofit.create(CommunityUsersApiService::class.java)
        }
    }
}
