/*
 * Declares the HTTP calls on a user's products: listing with paging, listing prices, fetching,
 * updating, activating, deactivating and deleting one. Each returns a Single of Retrofit's
 * Response, so non-2xx replies arrive as values whose status the caller must check, while network
 * failures still end the Single with an error.
 */
package com.zenvavex.goat.owns.api

import com.zenvavex.goat.owns.models.requests.UpdateProductRequest
import com.zenvavex.goat.owns.models.responses.ListingPriceDataResponse
import com.zenvavex.goat.owns.models.responses.OwnsResponse
import com.zenvavex.goat.user.models.User
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface OwnsApiService {

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null productCategory sends
     * no category filter.
     */
    @GET("products")
    fun getOwns(
        @Query("filter") filter: String,
        @Query("productCategory") productCategory: String?,
        @Query("includeMetadata") includeMetadata: Boolean,
        @Query("includeTotalCount") includeTotalCount: Boolean,
        @Query("page") page: Int
        ): Single<Response<OwnsResponse>>

    /**
     * The productSlug argument is sent under the query name productTemplateId.
     */
    @GET("products/listing_prices")
    fun getListingPriceData(
        @Query("productTemplateId") productSlug: String
    ): Single<Response<ListingPriceDataResponse>>

    /**
     * Whatever the parameter is named, its Int value fills the {productSlug} segment of the path.
     */
    @GET("products/{productSlug}")
    fun getOwn(@Path("productSlug") productId: Int): Single<Response<OwnsResponse.Product>>

    @PUT("products/{productSlug}")
    fun updateProductPrice(
        @Path("productSlug") productSlug: String,
        @Body updateProductRequest: UpdateProductRequest
    ): Single<Response<OwnsResponse.Product>>

    /**
     * Unlike the other per-product calls, this one takes a Long id.
     */
    @POST("products/{productId}/review")
    fun activateOwn(@Path("productId") productId: Long): Single<Response<OwnsResponse.Product>>

    @POST("products/{productId}/deactivate")
    fun deactivateListing(@Path("productId") productId: Int): Single<Response<OwnsResponse.Product>>

    /**
     * A successful delete returns a User body rather than the product.
     */
    @DELETE("products/{productSlug}")
    fun deleteOwn(@Path("productSlug") productId: Int): Single<Response<User>>
}
