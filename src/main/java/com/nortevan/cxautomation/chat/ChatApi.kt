/*
 * Declares the Retrofit endpoints behind the chat. Step data and photo upload are suspend calls,
 * and the feedback prompt is an RxJava Single.
 */
package com.nortevan.cxautomation.chat

import io.reactivex.Single
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface ChatApi {

    @POST("automated_customer_support/step_data")
    suspend fun fetchStepData(
        @Body request: StepDataRequest
    ): StepDataResponse

    @Multipart
    @POST("orders/{orderNumber}/buyer_pictures")
    suspend fun uploadPhoto(
        @Path("orderNumber") orderNumber: String,
        @Part photoData: MultipartBody.Part
    ): PhotoUploadResponse

    /**
     * Wrapping the body in Response lets subscribers read the HTTP status themselves, instead of
     * getting an error for non-2xx replies.
     */
    @GET("automated_customer_support/request_seller_rating")
    fun getFeedbackPrompt(): Single<Response<FeedbackPromptResponse>>
}
