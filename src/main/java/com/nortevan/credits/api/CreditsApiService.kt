/*
 * Declares a Retrofit call that fetches one numbered page of credits via GET.
 */
package com.nortevan.credits.api

import retrofit2.http.GET
import retrofit2.http.Query

internal interface CreditsApiService {
    @GET("credits")
    suspend fun getCredits(@Query("page") page: Int): CreditsResponse
}
