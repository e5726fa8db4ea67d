/*
 * Retrofit call that fetches a Klarna promo message from a URL given on each call, sending client,
 * placement, locale and the Int purchase_amount as query parameters.
 */
package com.nortevan.checkout.api.payment.klarna

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface KlarnaApiService {
    @GET
    suspend fun getKlarnaPromoMessage(
        @Url url: String,
        @Query("client_id") clientId: String,
        @Query("placement_key") placementKey: String,
        @Query("locale") locale: String,
        @Query("purchase_amount") amountCents: Int,
    ): KlarnaOsmResponse
}
