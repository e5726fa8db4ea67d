/*
 * Declares the offers HTTP endpoints as Retrofit suspend functions, each returning its decoded
 * response body. Paths are relative, and some carry fixed query parameters in the path string
 * alongside those passed as arguments.
 */
package com.nortevan.offers.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface OffersApiService {

  @POST("wants")
  suspend fun createOffer(@Body createOfferRequest: CreateOfferRequest): WantResponse

  @PUT("wants/{wantId}?checkNewFees=true")
  suspend fun updateOffer(
    @Path("wantId") offerId: Long,
    @Body updateOfferRequest: UpdateOfferRequest,
  ): WantResponse

  @GET("wants/find_offer")
  suspend fun findUserOffer(@Query("productId") productId: Int): WantResponse

  /**
   * This overload looks up an offer by product template slug and size instead of by product id,
   * and always sends boxIssues=false.
   */
  @GET("wants/find_offer?boxIssues=false")
  suspend fun findUserOffer(
    @Query("productTemplateId") productTemplateSlug: String,
    @Query("size") size: Float,
  ): WantResponse

  /**
   * Retrofit leaves out a query parameter whose value is null, so a null productCategory sends no
   * category filter. Callers that omit the two flags send false.
   */
  @GET("offers/active")
  suspend fun getActiveOffers(
    @Query("productCategory") productCategory: String?,
    @Query("page") page: Int,
    @Query("includeMetadata") includeMetadata: Boolean = false,
    @Query("includeTotalCount") includeTotalCount: Boolean = false,
  ): OffersResponse

  @GET("offers/expiring_soon")
  suspend fun getExpiringOffersCount(): ExpiringOffersCountResponse

  @POST("offers-data/get-batch-offer-data")
  suspend fun getBatchOfferData(@Body request: GetBatchOfferDataRequest): GetBatchOfferDataResponse

  @POST("wants/{wantId}/activate")
  suspend fun offerProduct(
    @Path("wantId") wantId: Int,
    @Body request: OfferProductRequest
  ): WantResponse

  @POST("offers-data/get-offer-data")
  suspend fun getOfferPriceData(
    @Body request: GetOfferDataRequest,
    @Query("countryCode") countryCode: String,
  ): GetOfferPriceDataResponse

}
