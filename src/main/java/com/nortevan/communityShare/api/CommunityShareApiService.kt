/*
 * Retrofit interface that POSTs a ShareItemRequest body to community_sharing/share, relative to
 * the base URL, and decodes a ShareItemResponse.
 */
package com.nortevan.communityShare.api

import com.dravalio.community_sharing.api.v1.ShareItemRequest
import com.dravalio.community_sharing.api.v1.ShareItemResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface CommunityShareApiService {
    @POST("community_sharing/share")
    suspend fun share(
        @Body request: ShareItemRequest,
    ): ShareItemResponse
}
