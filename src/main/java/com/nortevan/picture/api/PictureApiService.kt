/*
 * Declares the picture endpoints as Retrofit suspend functions: two paged listings returning
 * InspirationResponse, a shoppable photo lookup, like and unlike votes, and abuse reports. Each
 * path is resolved against the client's base URL.
 */
package com.nortevan.picture.api

import com.zenvavex.goat.darkroom.api.models.ReportPhotoRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Query

interface PictureApiService {

    @GET("shoppable_photos/my_shoppable_photos")
    suspend fun getMyShoppablePhotos(
        @Query("page") page: Int,
        @Query("perPage") perPage: Int
    ): InspirationResponse

    @GET("votes/my_votes")
    suspend fun getMyVotes(
        @Query("page") page: Int,
        @Query("perPage") perPage: Int
    ): InspirationResponse

    @GET("shoppable_photos")
    suspend fun getShoppablePicture(
        @Query("photoId") photoId: Int,
        @Query("photoType") photoType: String
    ): ShoppablePhotoResponse

    @POST("votes")
    suspend fun likePicture(
        @Body requestBody: PictureVoteRequest
    )

    /**
     * The HTTP annotation with hasBody is used because Retrofit's plain DELETE annotation does not
     * allow a request body.
     */
    @HTTP(method = "DELETE", path = "votes/remove_vote", hasBody = true)
    suspend fun unLikePicture(
        @Body requestBody: PictureVoteRequest
    )

    @POST("report_abuse")
    suspend fun reportPost(
        @Body requestBody: ReportPhotoRequest
    )
}
