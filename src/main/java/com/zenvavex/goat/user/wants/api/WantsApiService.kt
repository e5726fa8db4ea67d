/*
 * Retrofit endpoint definitions for a user's wants: listing, fetching, creating, updating and
 * deleting wants, plus offer data for a product or a product template. Every call except the
 * update returns an RxJava Single wrapping the raw Retrofit Response, so callers must check the
 * status code themselves. The update is a suspend function that returns the decoded body directly,
 * so a non-2xx reply surfaces as a thrown exception instead.
 */
package com.zenvavex.goat.user.wants.api

import com.zenvavex.goat.legacy.response.OfferDataResponse
import com.zenvavex.goat.user.models.User
import com.zenvavex.goat.user.wants.models.requests.CreateWantsOfferRequest
import com.zenvavex.goat.user.wants.models.requests.UpdateWantsOfferRequest
import com.zenvavex.goat.user.wants.models.response.WantedProducts
import com.zenvavex.goat.user.wants.models.response.WantsResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface WantsApiService {

    /**
     * Retrofit omits a null productCategory from the query string entirely.
     */
    @GET("wants")
    fun getWants(
        @Query("filter") filter: String,
        @Query("productCategory") productCategory: String?,
        @Query("includeMetadata") includeMetadata: Boolean,
        @Query("includeTotalCount") includeTotalCount: Boolean,
        @Query("page") page: Int
    ): Single<Response<WantsResponse>>

    @GET("wants/wanted_product_templates")
    fun getWantedProducts(): Single<Response<WantedProducts>>

    /**
     * The delete reply is decoded as a User, not as a want.
     */
    @DELETE("wants/{wantId}")
    fun deleteWant(@Path(value = "wantId") wantId: Int): Single<Response<User>>

    @POST("wants")
    fun createWantOffer(
        @Body createWantsOfferRequest: CreateWantsOfferRequest
    ): Single<Response<WantsResponse.Want>>

    @GET("products/{productSlug}/offer_data_v2")
    fun getProductOfferData(
        @Path(value = "productSlug") productTemplateSlug: String
    ): Single<Response<OfferDataResponse>>

    /**
     * size is sent as a Float, so 10.5 becomes size=10.5.
     */
    @GET("product_templates/{productTemplateSlug}/offer_data_v2")
    fun getProductTemplateOfferData(
        @Path(value = "productTemplateSlug") productTemplateSlug: String,
        @Query(value = "size") size: Float
    ): Single<Response<OfferDataResponse>>

    @GET("wants/{id}")
    fun getWantById(@Path("id") wantId: Int): Single<Response<WantsResponse.Want>>

    /**
     * checkNewFees travels as a query parameter next to the JSON body.
     */
    @PUT("wants/{wantId}")
    suspend fun updateOfferData(
        @Path(value = "wantId") offerId: Int,
        @Body updateOffersOfferRequest: UpdateWantsOfferRequest,
        @Query("checkNewFees") checkNewFees: Boolean
    ): WantsResponse.Want
}
