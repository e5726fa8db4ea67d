/*
 * Declares two suspending Retrofit POST endpoints under consumer-pubsub. Each one sends a single
 * request object as the body and returns its matching response type.
 */
package com.nortevan.events.pubsub.api

import retrofit2.http.Body
import retrofit2.http.POST

interface PubSubApiService {
    @POST("consumer-pubsub/here-heartbeat")
    suspend fun hereHeartbeat(
        @Body request: HeartbeatRequest
    ): HeartbeatResponse

    @POST("consumer-pubsub/get-occupancies")
    suspend fun getOccupancies(
        @Body request: OccupanciesRequest
    ): OccupanciesResponse
}
