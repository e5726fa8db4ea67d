package com.nortevan.drops.api

import com.nortevan.protos.buying.drops.api.v1.ActiveDropResponse
import com.nortevan.protos.buying.drops.api.v1.GetUserDropsRequest
import com.nortevan.protos.buying.drops.api.v1.SubmitDropCaptchaRequest
import com.nortevan.protos.buying.drops.api.v1.UnlockDropTicketsRequest
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit service for Drops Service endpoints (buying.drops.api.v1).
 */
interface DropsApiService {
    /**
     * Fetch the active Drop
     */
    @POST("drops/get-active-drop")
    suspend fun fetchActiveDrop(): ActiveDropResponse

    /**
     * Fetch the user's drops
     */
    @POST("drops/get-user-drops")
    suspend fun fetchUserDrops(
        @Body getUserDropsRequest: GetUserDropsRequest,
    ): GetUserDropsResponse
    
    /**
     * Fetch the list of scheduled Drops
     */
    @POST("drops/list-drop-schedule")
    suspend fun fetchDropSchedule(): Any

    /**
     * Unlock drop tickets.
     */
    @POST("drops/unlock-drop-tickets")
    suspend fun unlockDropTickets(
        @Body request: UnlockDropTicketsRequest,
    ): UnlockDropTicketsResponse

    /**
     * Submit a drop captcha.
     */
    @POST("drops/submit-drop-captcha")
    suspend fun submitDropCaptcha(
        @Body request: SubmitDropCaptchaRequest,
    ): SubmitDropCaptchaResponse
}
