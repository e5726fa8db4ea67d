/*
 * Retrofit endpoints for products: offer data for a template or a product, product lookup, paged
 * search, creation, photo upload and the no-tag flag. Each call wraps the body in Response, so
 * HTTP error statuses arrive as values to inspect rather than as stream errors.
 */
package com.nortevan.product.api

import com.zenvavex.goat.legacy.response.OfferDataResponse
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface ProductApiService {
    /**
     * size goes out as a float query, e.g. size=10.5 for a half size.
     */
    @GET("product_templates/{productTemplateSlug}/offer_data_v2")
    fun getProductTemplateOfferData(
        @Path("productTemplateSlug") productTemplateSlug: String,
        @Query("size") size: Float
    ): Single<Response<OfferDataResponse>>

    /**
     * Multipart PUT sends the image as a single part. It is the only call here returning
     * Observable instead of Single.
     */
    @Multipart
    @PUT("products/{productId}")
    fun uploadPhoto(
        @Path("productId") productId: Int,
        @Part image: MultipartBody.Part
    ): Observable<Response<ProductResponse>>

    /**
     * The request object is serialized as the body by the configured converter.
     */
    @POST("products")
    fun createProduct(
        @Body createProductRequest: CreateProductRequest
    ): Single<Response<CreateProductResponse>>

    /**
     * A null countryCode drops the query parameter, so getProduct(slug) sends no country.
     */
    @GET("products/{productSlug}")
    fun getProduct(
        @Path("productSlug") productSlug: String,
        @Query("countryCode") countryCode: String? = null
    ): Single<Response<ProductResponse>>

    /**
     * The argument fills the productSlug path segment, whatever its parameter name says.
     */
    @GET("products/{productSlug}/offer_data_v2")
    fun getProductOfferData(
        @Path("productSlug") productTemplateSlug: String
    ): Single<Response<OfferDataResponse>>

    /**
     * A null size, goatClean or withDefects is left out of the query string, while the other five
     * parameters are always sent.
     */
    @GET("products/search")
    fun searchProducts(
        @Query("productTemplateSlug") productTemplateSlug: String,
        @Query("size") size: Float?,
        @Query("shoeCondition") shoeCondition: String,
        @Query("goatClean") goatClean: Boolean?,
        @Query("withDefects") withDefects: Boolean?,
        @Query("sortBy") sortBy: String,
        @Query("page") page: Int,
        @Query("countryCode") countryCode: String
    ): Single<Response<GetProductsSearchDTO>>

    /**
     * Sends one form field, e.g. product[noShoeTag]=true.
     */
    @FormUrlEncoded
    @PATCH("products/{productSlug}")
    fun setProductNoTag(
        @Path("productSlug") productSlug: String,
        @Field("product[noShoeTag]") noShoeTag: Boolean
    ): Single<Response<ProductResponse>>
}
