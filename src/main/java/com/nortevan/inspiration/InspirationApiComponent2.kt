/*
 * Declares the API component contract, its factory that takes an ApiConfig, and a module that
 * builds InspirationApiService from a Retrofit instance.
 */
package com.nortevan.inspiration

import com.zenvavex.goat.api2.ApiConfig
import retrofit2.Retrofit

interface InspirationApiComponent2 : InspirationApiProvider {

  interface InspirationApiComponentFactory {
    fun create(goatNetworkComponent: ApiConfig): InspirationApiProvider
  }

  object InspirationApiModule {

    @JvmStatic
    fun provideInspirationApiService(retrofit: Retrofit): InspirationApiService {
      return retrofit.create(InspirationApiService::class.java)
    }
  }
}
