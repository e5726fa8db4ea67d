/*
 * Builds the search service on its own Retrofit instance. The shared OkHttpClient is copied
 * through newBuilder, so ConstructorInterceptor and the 15-second read timeout apply only to this
 * service. Responses are decoded by a Moshi with no extra adapters registered.
 */
package com.nortevan.producttemplate.api.inject

import com.nortevan.producttemplate.api.ConstructorInterceptor
import com.nortevan.producttemplate.api.SearchProductApiService
import com.squareup.moshi.Moshi
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object SearchProductApiModule {

    fun provideConstructorSearchService(
        okHttpClient: OkHttpClient,
        constructorBaseUrl: String,
    ): SearchProductApiService {
        // newBuilder leaves the passed client unchanged while the copy shares its connection pool
        // and existing interceptors.
        val constructorClient = okHttpClient.newBuilder()
            .addInterceptor(ConstructorInterceptor())
            .readTimeout(15, TimeUnit.SECONDS)
            .build()
        val moshi = Moshi.Builder()
            .build()
        // baseUrl must parse as an HTTP URL; Retrofit rejects a base URL whose path does not end
        // in '/'.
        return Retrofit.Builder()
            .baseUrl(constructorBaseUrl)
            .client(constructorClient)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
            .create(SearchProductApiService::class.java)
    }
}
