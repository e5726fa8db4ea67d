/*
 * Retrofit endpoints for the buy bar: variant data and highest offers, both filtered by country
 * code, and the copy response for a product template. All are suspend calls and must be called
 * from a coroutine.
 */
package com.nortevan.buy.bar

import com.nortevan.buybar.models.responses.BuyBarCopyResponse
import com.nortevan.buybar.models.responses.BuyBarDataItem
import com.nortevan.buybar.models.responses.HighestOfferResponse
import retrofit2.http.GET
import retrofit2.http.Query

public interface BuyBarApiService {
    @GET("product_variants/buy_bar_data")
    suspend fun getBuyBarData(
        @Query("productTemplateId") productTemplateId: String,
        @Query("countryCode") countryCode: String,
    ): List<BuyBarDataItem>

    @GET("product_variants/buy_bar_copies")
    suspend fun getBuyBarCopy(@Query("productTemplateId") productTemplateId: String): BuyBarCopyResponse

    /**
     * The slug argument is sent under the productTemplateId query key.
     */
    @GET("highest_offers")
    suspend fun getHighestOffers(
        @Query("productTemplateId") productTemplateSlug: String,
        @Query("countryCode") countryCode: String,
    ): List<HighestOfferResponse>
}
