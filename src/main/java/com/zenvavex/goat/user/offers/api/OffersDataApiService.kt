/*
 * Posts a GetOfferDataRequest body with a countryCode query to the offers-data endpoint,
 * suspending until the parsed GetOfferDataResponse arrives.
 */
package com.zenvavex.goat.user.offers.api

import com.nortevan.protos.buying.offers_data.api.v1.GetOfferDataRequest
import com.nortevan.protos.buying.offers_data.api.v1.GetOfferDataResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface OffersDataApiService {
    @POST("offers-data/get-offer-data")
    suspend fun getOfferPriceData(
        @Body offerPriceDataRequest: GetOfferDataRequest,
        @Query("countryCode") countryCode: String
    ): GetOfferDataResponse
}
