/*
 * Declares two paged Retrofit GET endpoints for the user's shoppable photos and votes. Each takes
 * page and perPage query values and returns a Single of the full Response, so the caller reads the
 * HTTP status and body itself.
 */
package com.nortevan.inspiration

import com.nortevan.inspiration.models.InspirationResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface InspirationApiService {

    @GET("/api/v1/shoppable_photos/my_shoppable_photos")
    fun getMyShoppablePhotos(@Query("page") page: Int, @Query("perPage") perPage: Int): Single<Response<InspirationResponse>>

    @GET("/api/v1/votes/my_votes")
    fun getMyVotes(@Query("page") page: Int, @Query("perPage") perPage: Int): Single<Response<InspirationResponse>>
}
