/*
 * Declares the Retrofit endpoint that posts a share event to the community sharing service.
 */
package com.nortevan.communitysharing.api

import com.nortevan.communitysharing.api.request.ShareRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface CommunitySharingApiService {
    @POST("community_sharing/share")
    suspend fun share(@Body request: ShareRequest)
}
