/*
 * Retrofit declarations for the product template endpoints: one fetch returns an Rx Single, the
 * other is a coroutine call returning a list.
 */
package com.zenvavex.goat.product.template.api

import com.zenvavex.goat.legacy.response.productvariants.ProductVariantsResponse
import com.zenvavex.goat.product.template.models.reponses.ProductTemplateResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ProductTemplateApiService {
    /**
     * The slug is substituted into the path and URL-encoded there; countryCode goes into the query
     * string.
     */
    @GET("product_templates/{productTemplateSlug}/show_v2")
    fun getProductTemplate(
        @Path("productTemplateSlug") productTemplateSlug: String,
        @Query("countryCode") countryCode: String
    ): Single<ProductTemplateResponse>

    /**
     * Size is sent in a float's string form, e.g. 10.5 becomes size=10.5 and 10f becomes
     * size=10.0. As a suspend function it throws on non-2xx responses instead of returning them.
     */
    @GET("product_variants")
    suspend fun getProductVariant(
        @Query("productTemplateId") productTemplateId: Int,
        @Query("size") size: Float,
        @Query("shoeCondition") shoeCondition: String,
        @Query("countryCode") countryCode: String
    ): List<ProductVariantsResponse>
}
