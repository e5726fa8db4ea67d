/*
 * Declares the Retrofit calls the support chat makes: posting a request for step data, uploading a
 * buyer photo for an order, and reading the feedback prompt and the eligible orders. Each call is
 * a suspend function, so callers must run it from a coroutine.
 */
package com.nortevan.cxautomation.chat.api

import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface CxChatApiService {

    @POST("automated_customer_support/step_data")
    suspend fun fetchStepData(@Body request: StepDataRequest): StepDataResponse

    @Multipart
    @POST("orders/{orderNumber}/buyer_pictures")
    suspend fun uploadPhoto(
        @Path("orderNumber") orderNumber: String,
        @Part photoData: MultipartBody.Part
    ): PhotoUploadResponse

    @GET("automated_customer_support/request_seller_rating")
    suspend fun getFeedbackPrompt(): FeedbackPromptResponse

    @GET("automated_customer_support/eligible_orders")
    suspend fun getEligibleOrders(): EligibleOrdersResponse
}
