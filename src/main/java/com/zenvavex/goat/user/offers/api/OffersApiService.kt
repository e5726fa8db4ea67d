/*
 * Declares the Retrofit endpoints for listing, editing and deleting a user's offers and for
 * fetching offer pricing data. The RxJava methods return Single<Response<...>>, so a non-2xx reply
 * arrives as a Response to inspect rather than as an error. The suspend methods return the parsed
 * body and throw on HTTP failure. Offer edits and deletes address the wants resource by id.
 */
package com.zenvavex.goat.user.offers.api

import com.zenvavex.goat.legacy.models.want.Want
import com.zenvavex.goat.legacy.response.OfferDataResponse
import com.zenvavex.goat.user.offers.models.requests.UpdateOffersOfferRequest
import com.zenvavex.goat.user.offers.models.response.ExpiringOffersResponse
import com.zenvavex.goat.user.offers.models.response.FindOfferResponse
import com.zenvavex.goat.user.offers.models.response.OffersResponse
import com.zenvavex.goat.user.wants.models.response.WantsResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface OffersApiService {

    @GET("offers")
    fun getOffers(
        @Query("filter") filter: String,
        @Query("productCategory") productCategory: String,
        @Query("includeMetadata") includeMetadata: Boolean,
        @Query("includeTotalCount") includeTotalCount: Boolean,
        @Query("page") page: Int
    ): Single<Response<OffersResponse>>

    /**
     * productCategory is nullable here, and Retrofit drops a query parameter whose value is null,
     * so passing null sends no productCategory filter.
     */
    @GET("offers/active")
    fun getActiveOffers(
        @Query("productCategory") productCategory: String?,
        @Query("includeMetadata") includeMetadata: Boolean,
        @Query("includeTotalCount") includeTotalCount: Boolean,
        @Query("page") page: Int
    ): Single<Response<OffersResponse>>

    @GET("offers/expired")
    fun getExpiredOffers(
        @Query("productCategory") productCategory: String,
        @Query("includeMetadata") includeMetadata: Boolean,
        @Query("includeTotalCount") includeTotalCount: Boolean,
        @Query("page") page: Int
    ): Single<Response<OffersResponse>>

    @GET("offers/expiring_soon")
    fun getExpiringSoonOffers(): Single<Response<ExpiringOffersResponse>>

    /**
     * The offer id is sent as the wantId path segment, and the reply body parses as a Want.
     */
    @DELETE("wants/{wantId}")
    fun deleteOffer(@Path("wantId") offerId: Int): Single<Response<Want>>

    @PUT("wants/{wantId}")
    fun updateOffer(
        @Path("wantId") offerId: Int,
        @Body updateOffersOfferRequest: UpdateOffersOfferRequest,
        @Query("checkNewFees") checkNewFees: Boolean,
    ): Single<Response<OffersResponse.Offer>>

    /**
     * Takes a product slug, whereas the next method takes a template slug plus a size; both parse
     * into OfferDataResponse.
     */
    @GET("products/{productSlug}/offer_data_v2")
    suspend fun getProductOfferData(@Path("productSlug") productSlug: String): OfferDataResponse

    @GET("product_templates/{productTemplateSlug}/offer_data_v2")
    suspend fun getProductTemplateOfferData(
        @Path("productTemplateSlug") productTemplateSlug: String,
        @Query("size") size: Float
    ): OfferDataResponse

    @GET("wants/{wantId}")
    fun getWantById(@Path("wantId") wantId: Int): Single<Response<WantsResponse.Want>>

    /**
     * Looks up the user's existing offer by product id. The overload below queries the same path
     * by template id, size and boxIssues, which defaults to false when callers omit it, and both
     * may return null.
     */
    @GET("wants/find_offer")
    suspend fun findUserOffer(@Query("productId") productId: Int): FindOfferResponse?

    @GET("wants/find_offer")
    suspend fun findUserOffer(
        @Query("productTemplateId") productTemplateSlug: String,
        @Query("size") size: Float,
        @Query("boxIssues") boxIssues: Boolean = false
    ): FindOfferResponse?
}
