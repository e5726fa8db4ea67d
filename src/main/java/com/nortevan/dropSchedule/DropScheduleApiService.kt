/*
 * Declares the Retrofit endpoints for drop schedules; all three are POST suspend functions that
 * return their response types directly.
 */
package com.nortevan.dropSchedule

import com.nortevan.protos.buying.drops.api.v1.GetUserDropsRequest
import com.nortevan.protos.buying.drops.api.v1.GetUserDropsResponse
import com.nortevan.protos.buying.drops.api.v1.ListDropScheduleResponse
import com.nortevan.protos.buying.drops.api.v1.UnlockDropTicketsRequest
import com.nortevan.protos.buying.drops.api.v1.UnlockDropTicketsResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Interface defining the available drop schedule API endpoints
 */
interface DropScheduleApiService {
    /**
     * This POST sends no body, and all paths resolve against the Retrofit base URL.
     */
    @POST("drops/list-drop-schedule")
    suspend fun fetchDropSchedule(): ListDropScheduleResponse
    /**
     * The request objects are serialized as the POST body.
     */
    @POST("drops/get-user-drops")
    suspend fun getUserDrops(@Body request: GetUserDropsRequest): GetUserDropsResponse
    @POST("drops/unlock-drop-tickets")
    suspend fun unlockDropTickets(@Body request: UnlockDropTicketsRequest): UnlockDropTicketsResponse
}
