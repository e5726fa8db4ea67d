/*
 * Declares the two Retrofit POST calls for drops, whose relative paths resolve against the base
 * URL the service is built with.
 */
package com.nortevan.activedrop

import com.nortevan.protos.buying.drops.api.v1.GetActiveDropResponse
import com.nortevan.protos.buying.drops.api.v1.GetUserDropsRequest
import com.nortevan.protos.buying.drops.api.v1.GetUserDropsResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface ActiveDropApiService {
    @POST("drops/get-active-drop")
    suspend fun fetchActiveDrop(): GetActiveDropResponse

    /**
     * Only this call sends a request body.
     */
    @POST("drops/get-user-drops")
    suspend fun fetchUserDrops(@Body getUserDropsRequest: GetUserDropsRequest): GetUserDropsResponse
}
