/*
 * Declares the Retrofit calls that fetch the cash-out summary and post a cash-out request.
 */
package com.nortevan.cashout.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface CashOutApiService {

    @GET("users/cash_out")
    suspend fun getCashOut(): CashOutResponse

    @POST("users/process_cash_out")
    suspend fun cashOut(@Body cashOutRequest: CashOutRequest)
}
