/*
 * Retrofit endpoints for segment lookup and location validation; both POST a JSON body, suspend
 * until the reply arrives, and return the same UserSegmentsResponse shape.
 */
package com.nortevan.consumerSegment

import com.nortevan.consumersegment.api.model.UserSegmentsRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface ConsumerSegmentApiService {

    @POST("consumer-segment-access/get-user-segments")
    suspend fun getConsumerSegments(@Body countryCode: UserSegmentsRequest): UserSegmentsResponse

    @POST("consumer-segment-access/validate-verified-location")
    suspend fun validateVerifiedLocation(@Body request: ValidateVerifiedLocationRequest): UserSegmentsResponse
}
