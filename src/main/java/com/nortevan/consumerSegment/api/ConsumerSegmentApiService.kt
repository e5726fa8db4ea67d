/*
 * Declares the Retrofit endpoints for the consumer segment service. Each suspend function POSTs
 * its argument as a JSON body to a path relative to the client's base URL. The reply is decoded as
 * UserSegmentsResponse, so all three calls return the same segment-list shape.
 */
package com.nortevan.consumersegment.api

import com.nortevan.consumersegment.api.model.SubmitAccessCodeRequest
import com.nortevan.consumersegment.api.model.UserSegmentsRequest
import com.nortevan.consumersegment.api.model.UserSegmentsResponse
import com.nortevan.consumersegment.api.model.ValidateVerifiedLocationRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface ConsumerSegmentApiService {

    @POST("consumer-segment-access/get-user-segments")
    suspend fun getConsumerSegments(
        @Body countryCode: UserSegmentsRequest
    ): UserSegmentsResponse

    @POST("consumer-segment-access/validate-verified-location")
    suspend fun validateVerifiedLocation(
        @Body request: ValidateVerifiedLocationRequest
    ): UserSegmentsResponse


    @POST("consumer-segment-access/submit-access-code")
    suspend fun submitAccessCode(
        @Body request: SubmitAccessCodeRequest
    ): UserSegmentsResponse
}
