/*
 * Retrofit endpoints, both suspending: GET currencies returns a CurrenciesResponse, and PUT sends
 * a SetCurrencyRequest body.
 */
package com.nortevan.currency.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

interface CurrencyApiService {

    @GET("currencies")
    suspend fun getCurrencies(): CurrenciesResponse

    @PUT("currencies/set_preferred_currency")
    suspend fun setCurrency(@Body request: SetCurrencyRequest)
}
