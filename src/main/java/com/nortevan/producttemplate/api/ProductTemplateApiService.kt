/*
 * Retrofit suspend endpoints for product templates, products and their offer data, relative to the
 * Retrofit instance's base URL; each slug fills the path and the body is parsed into the return
 * type.
 */
package com.nortevan.producttemplate.api

import com.nortevan.producttemplate.api.product.ProductResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ProductTemplateApiService {
  @GET("product_templates/{slug}/show_v2")
  suspend fun getProductTemplate(
    @Path("slug") slug: String,
  ): ProductTemplate

  @GET("product_templates/{productTemplateSlug}/offer_data_v2")
  suspend fun getProductTemplateOfferData(
    @Path("productTemplateSlug") productTemplateSlug: String,
    @Query("size") size: Float,
  ): OfferDataResponse

  // Products

  @GET("products/{productSlug}")
  suspend fun getProduct(
    @Path("productSlug") productSlug: String,
    @Query("countryCode") countryCode: String? = null,
  ): ProductResponse

  @GET("products/{productSlug}/offer_data_v2")
  suspend fun getProductOfferData(
    @Path("productSlug") productSlug: String,
  ): OfferDataResponse
}
