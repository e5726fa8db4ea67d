/*
 * Dagger component that builds CommunityShareApiService from a single ApiConfig dependency. The
 * OkHttpClient, base URL string and Gson that createService needs must be exposed by ApiConfig.
 * The service uses that Gson to serialize requests and parse responses.
 */
package com.nortevan.communityShare.api

import com.zenvavex.goat.api2.ApiConfig
import com.google.gson.Gson
import dagger.Component
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Component(
    dependencies = [ApiConfig::class],
    modules = [CommunityShareComponent.CommunityShareApiModule::class]
)
interface CommunityShareComponent : CommunityShareApiComponent {

    @Component.Factory
    interface Factory {
        fun create(goatNetworkComponent: ApiConfig): CommunityShareComponent
    }

    @Module
    object CommunityShareApiModule {
        @Provides
        @JvmStatic
        fun createService(
            okHttpClient: OkHttpClient,
            baseUrl: String,
            protosGson: Gson,
        ): CommunityShareApiService {
            // Retrofit's builder throws if the base URL does not end in '/'. The relative path
            // community_sharing/share is resolved against it.
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(protosGson))
                .build()
                .create(CommunityShareApiService::class.java)
        }
    }
}
