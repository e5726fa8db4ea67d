/*
 * Declares the raffle API component and a helper that builds a Retrofit RaffleApiService from an
 * OkHttp client, a base URL and a Gson instance used to convert bodies.
 */
package com.nortevan.raffle

import com.zenvavex.goat.api2.ApiConfig
import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

interface RaffleApiComponent : RaffleApiComponent2 {

  interface Factory {
    fun create(goatNetworkComponent: ApiConfig): RaffleApiComponent
  }

  object RaffleApiServiceFactory {

    @JvmStatic
    fun create(okHttpClient: OkHttpClient, baseUrl: String, gson: Gson): RaffleApiService =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(RaffleApiService::class.java)
  }
}
