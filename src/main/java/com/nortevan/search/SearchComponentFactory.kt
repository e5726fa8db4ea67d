package com.nortevan.search

import java.util.concurrent.TimeUnit

import com.zenvavex.goat.api2.ApiConfig
import com.google.gson.Gson

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

interface SearchComponentFactory : SearchApiComponent {

  /** Factory for creating SearchApiComponent instances */
  interface Creator {
    fun create(goatNetworkComponent: ApiConfig): SearchApiComponent
  }

  /** Service providers for the search package */
  object SearchServiceProviders {

    /** Provides the Constructor.io search service */
    fun provideConstructorService(
            okHttpClient: OkHttpClient,
            gson: Gson,
            constructorBaseUrl: String
    ): ConstructorSearchService {
      // Client with its own interceptor and a 15 second read timeout
      val constructorOkHttpClient =
              okHttpClient
                      .newBuilder()
                      .addInterceptor(UrlEncodingInterceptor())
                      .readTimeout(15, TimeUnit.SECONDS)
                      .build()

      // Create Retrofit instance for Constructor.io
      val retrofit =
              Retrofit.Builder()
                      .baseUrl(constructorBaseUrl)
                      .client(constructorOkHttpClient)
                      .addConverterFactory(GsonConverterFactory.create(gson))
                      .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                      .build()

      // newBuilder keeps the given client's interceptors, connection pool and dispatcher.
      // UrlEncodingInterceptor is appended after the existing interceptors, and the 15 second read
      // timeout applies only to this service. Service methods may return RxJava2 types, and
      // responses are parsed with the supplied Gson.
      return retrofit.create(ConstructorSearchService::class.java)
    }

    /** Provides the search service */
    fun provideSearchService(retrofit: Retrofit): SearchService {
      // The base URL, client and converters all come from the caller's Retrofit instance.
      return retrofit.create(SearchService::class.java)
    }
  }
}
