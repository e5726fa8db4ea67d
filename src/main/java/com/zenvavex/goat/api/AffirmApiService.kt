/*
 * Declares one Retrofit call that fetches an Affirm promo message as an Observable; with no
 * Response wrapper, a non-2xx status surfaces as a stream error.
 */
package com.zenvavex.goat.api

import com.zenvavex.goat.legacy.model.AffirmPromoDTO

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * API for interacting with Affirm.
 */

interface AffirmApiService {

    /**
     * The leading slash resolves against the base URL's host root, and the amount query is
     * appended after these fixed options.
     */
    @GET("/api/promos/v2/{publicKey}" +
            "?field=ala" +
            "&logo_type=text" +
            "&promo_id=promo_set_default" +
            "&show_cta=false")
    fun getPromoMessage(@Path("publicKey") publicKey: String,
                        @Query("amount") amountCents: Int): Observable<AffirmPromoDTO>

}
