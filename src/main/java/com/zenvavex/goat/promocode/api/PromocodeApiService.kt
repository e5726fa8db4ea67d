/*
 * Retrofit interface for the promo-code endpoints. The Rx methods wrap results in Response, so an
 * HTTP error status arrives as a successful emission that callers must inspect, while network
 * failures arrive as errors. The suspend method returns the body directly and throws on a
 * non-success status.
 */
package com.zenvavex.goat.promocode.api

import com.zenvavex.goat.promo.code.models.requests.ActivatePromoCodeRequest
import com.zenvavex.goat.promo.code.models.responses.ActivePromoCodesResult
import com.zenvavex.goat.promo.code.models.responses.PromoCodeDetailsResponse
import com.zenvavex.goat.promo.code.models.responses.PromoCodeDetailsResult
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PromocodeApiService {
	@GET("promo_codes/active")
	fun getActivePromoCodes(): Single<Response<ActivePromoCodesResult>>

	@GET("promo_codes")
	fun getPromoCodes(
		@Query("userId") userId: String,
		@Query("promoCodeIds[]") promoCodeIds: List<Int?>): Single<Response<PromoCodeDetailsResult>>

	@POST("promo_codes/activate")
	fun activatePromoCode(@Body activatePromoCodeRequest: ActivatePromoCodeRequest): Single<Response<PromoCodeDetailsResult>>

	/**
	 * The leading slash makes Retrofit resolve this path against the host root rather than any
	 * path in the base URL.
	 */
	@GET("/api/v1/promo_codes/eligible")
	fun getEligiblePromoCodesForOrder(@Query("order_number") orderNumber: String): Single<Response<PromoCodeDetailsResult>>

	@GET("promo_codes/eligible_for_product_template")
	suspend fun getEligiblePromoCodesForPT(@Query("productTemplateId") productTemplateId: String): PromoCodeDetailsResponse

}
