/*
 * Retrofit suspend call fetching a product template's price breakdown, sent as the
 * productTemplateId query parameter.
 */
package com.nortevan.instantmodal

import retrofit2.http.GET
import retrofit2.http.Query

interface InstantModalApiService {

    @GET("product_variants/price_breakdown")
    suspend fun getInstantProcessingFee(@Query("productTemplateId") productTemplateId: Int): PriceBreakDownResponse
}
