/*
 * Bundles the network dependencies the API layer reads: two Retrofit instances, an HTTP client,
 * optional user agent, language and auth token strings, an error-body converter and a PerimeterX
 * handler.
 */
package com.zenvavex.goat.api2

import com.zenvavex.goat.api2.error.ErrorResponse2
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

interface ApiConfig {
    val retrofit: Retrofit
    val userAgent: String?
    val language: String?
    val authToken: String?
    val httpClient: OkHttpClient
    val errorConverter: Converter<ResponseBody,ErrorResponse2>
    val pxErrorHandler: PerimeterXHandler
    val retrofitWithAuth: Retrofit
}
