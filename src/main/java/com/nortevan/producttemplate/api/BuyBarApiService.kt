package com.nortevan.producttemplate.api

import com.nortevan.producttemplate.api.buybar.BuyBarCopiesResponse
import com.nortevan.producttemplate.api.buybar.BuyBarDataItem
import com.nortevan.producttemplate.api.buybar.HighestOfferItem
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * BuyBar API Service
 *
 * Provides methods to fetch buy bar data, highest offers and product copies.
 */
interface BuyBarApiService {

    /**
     * Get buy bar copies
     *
     * @param templateIdOrSlug Product template ID or slug
     */
    @GET("product_variants/buy_bar_copies")
    suspend fun getBuyBarCopies(
        @Query("productTemplateId") templateIdOrSlug: String
    ): BuyBarCopiesResponse

    /**
     * Get buy bar data
     *
     * @param templateIdOrSlug Product template ID or slug
     * @param countryCode Country code
     * @return List of buy bar data items
     */
    @GET("product_variants/buy_bar_data")
    suspend fun getBuyBarData(
        @Query("productTemplateId") templateIdOrSlug: String,
        @Query("countryCode") countryCode: String
    ): List<BuyBarDataItem>

    /**
     * Get highest offers
     *
     * @param templateIdOrSlug Product template ID or slug
     * @param countryCode Country code
     * @return List of highest offer items
     */
    @GET("highest_offers")
    suspend fun getHighestOffers(
        @Query("productTemplateId") templateIdOrSlug: String,
        @Query("countryCode") countryCode: String
    ): List<HighestOfferItem>
}
