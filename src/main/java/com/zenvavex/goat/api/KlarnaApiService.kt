/*
 * Declares a coroutine call for Klarna messaging that returns the decoded body directly, with no
 * Response wrapper.
 */
package com.zenvavex.goat.api

import com.zenvavex.goat.api.request.klarna.KlarnaOsmResponse

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * API for interacting with Klarna
 */

interface KlarnaApiService {
    /**
     * channel=mobile is fixed in the path and the four query values follow it. A non-2xx status
     * throws.
     */
    @GET("v3/messaging?channel=mobile")
    suspend fun getKlarnaPromoMessage(
        @Query("client_id") clientId: String,
        @Query("placement_key") placementKey: String,
        @Query("locale") locale: String,
        @Query("purchase_amount") amountCents: Int
    ) : KlarnaOsmResponse
}
