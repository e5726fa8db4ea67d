/*
 * Retrofit endpoint that suspends while it fetches one shoppable photo item as a
 * VideoItemResponse. photoType defaults to "Video" when callers omit it.
 */
package com.nortevan.interactivevideo.api

import com.zenvavex.goat.legacy.response.video.VideoItemResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface InteractiveVideoApiService {

    @GET("/api/v1/shoppable_photos")
    suspend fun getInteractiveVideo(
        @Query("photoId") videoId: Int,
        @Query("photoType") elementType: String = "Video"
    ):  VideoItemResponse
}
