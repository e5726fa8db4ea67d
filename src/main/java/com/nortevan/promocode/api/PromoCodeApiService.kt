/*
 * Declares the promo code HTTP endpoints as Retrofit suspend functions, whose JSON bodies decode
 * into this package's response types.
 */
package com.nortevan.promocode.api

import com.nortevan.promocode.api.request.ActivatePromoCodeRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PromoCodeApiService {
    /**
     * Retrofit repeats "promoCodeIds[]" once per list element, and a null list leaves the
     * parameter out.
     */
    @GET("promo_codes")
    suspend fun getPromoCodes(
        @Query("userId") userId: String,
        @Query("promoCodeIds[]") promoCodeIds: List<Int>?,
    ): GetPromoCodesResponse

    @GET("promo_codes/active")
    suspend fun getActivePromoCodes(): GetPromoCodesResponse

    @GET("promo_codes/eligible_for_product_template")
    suspend fun getEligiblePromoCodeForPT(
        @Query("productTemplateId") productTemplateId: String,
    ): PromoCodeResponse

    @POST("promo_codes/activate")
    suspend fun activatePromoCode(
        @Body activatePromoCodeRequest: ActivatePromoCodeRequest,
    ): GetPromoCodesResponse

    /**
     * The leading slash makes Retrofit resolve this path from the host root instead of under the
     * base URL's path. A null orderType omits that query parameter.
     */
    @GET("/api/v1/promo_codes/eligible")
    suspend fun getEligiblePromoCodeForOrder(
        @Query("order_number") orderId: String,
        @Query("order_type") orderType: String?,
    ): GetPromoCodesResponse
}
