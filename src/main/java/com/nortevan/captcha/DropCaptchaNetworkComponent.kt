/*
 * Defines the network-backed component and its factory, and builds the Retrofit API service. The
 * service uses Gson for request and response bodies and RxJava 2 call adapters, which lets
 * submitDropCaptcha return a Single.
 */
package com.nortevan.captcha

import com.zenvavex.goat.api2.ApiConfig
import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

interface DropCaptchaNetworkComponent : DropCaptchaComponent {
    interface Factory {
        fun create(goatNetworkComponent: ApiConfig): DropCaptchaNetworkComponent
    }

    object RetrofitProvider {
        @JvmStatic
        fun createApiService(
            okHttpClient: OkHttpClient,
            gson: Gson,
            baseUrl: String
        ): DropCaptchaApiService {
            // Retrofit's baseUrl needs a valid HTTP URL, and build() fails otherwise. Gson
            // serializes the @Body request into JSON.
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(DropCaptchaApiService::class.java)
        }
    }
}
