/*
 * Declares the suspend HTTP calls for wants through Retrofit annotations. These cover listing by
 * filter or by product template, fetching, creating, bulk updating and deleting a want, saved
 * conditions, and offer data. Each path is relative to the base URL of the Retrofit instance that
 * builds this interface.
 */
package com.nortevan.wants.api

import com.nortevan.producttemplate.api.OfferDataResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface WantsApiService {
    /**
     * With no arguments, this call sends includeMetadata=true, includeTotalCount=true and page=1.
     * Retrofit omits a null filter or productCategory from the query.
     */
    @GET("wants")
    suspend fun getWants(
        @Query("filter") filter: String? = null,
        @Query("productCategory") productCategory: String? = null,
        @Query("includeMetadata") includeMetadata: Boolean = true,
        @Query("includeTotalCount") includeTotalCount: Boolean = true,
        @Query("page") page: Int = 1,
    ): WantsResponse

    /**
     * This overload fixes includeMetadata=false in the path and has no defaults, so
     * productTemplateId and page must both be given.
     */
    @GET("wants?includeMetadata=false")
    suspend fun getWants(
        @Query("productTemplateId") productTemplateId: Long,
        @Query("page") page: Int,
    ): WantsResponse

    @GET("wants/{wantId}")
    suspend fun getWantById(
        @Path("wantId") wantId: Long,
    ): WantResponse

    @GET("wants/wanted_product_templates")
    suspend fun getWantedProducts(): WantsLiteResponse

    @POST("wants")
    suspend fun createWant(
        @Body body: CreateWantRequest,
    ): WantResponse

    /**
     * Both updateUserWants overloads post to bulk_process. The body type chosen at the call site
     * decides what is sent, and neither call returns a body.
     */
    @POST("wants/bulk_process")
    suspend fun updateUserWants(
        @Body body: UpdateWantsWithConditionsRequest,
    )

    @POST("wants/bulk_process")
    suspend fun updateUserWants(
        @Body body: UpdateWantsRequest,
    )

    @DELETE("wants/{wantId}")
    suspend fun deleteWant(
        @Path("wantId") wantId: Long,
    )

    @GET("wants/saved")
    suspend fun getWantsWithConditions(
        @Query("productTemplateId") productTemplateId: Long,
    ): SavedWantsWithConditionsResponse

    @GET("products/{productSlug}/offer_data_v2")
    suspend fun getProductOfferData(
        @Path("productSlug") productTemplateSlug: String,
    ): OfferDataResponse

    @GET("product_templates/{productTemplateSlug}/offer_data_v2")
    suspend fun getProductTemplateOfferData(
        @Path("productTemplateSlug") productTemplateSlug: String,
        @Query("size") size: Float,
    ): OfferDataResponse
}
