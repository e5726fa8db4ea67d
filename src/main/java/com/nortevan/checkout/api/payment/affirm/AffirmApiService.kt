package com.nortevan.checkout.api.payment.affirm

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit interface for the Affirm promotional messaging API
 */
interface AffirmApiService {
    /**
     * Fetch the Affirm promotional message for the given amountCents.
     */
    @GET("/api/promos/v2/{publicKey}?field=ala&logo_type=text&promo_id=promo_set_default&show_cta=false")
    suspend fun getAffirmPromoMessage(
        @Path("publicKey") publicKey: String,
        @Query("amount") amountCents: Int,
    ): AffirmPromoMessageResponse
}
