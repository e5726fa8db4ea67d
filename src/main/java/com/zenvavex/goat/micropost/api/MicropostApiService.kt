/*
 * Declares the Retrofit endpoints for microposts; each call returns an RxJava Single that emits
 * one parsed response or an error.
 */
package com.zenvavex.goat.micropost.api

import com.zenvavex.goat.legacy.model.MicropostDTO
import com.zenvavex.goat.micropost.models.requests.MicropostUpVoteRequest
import com.zenvavex.goat.micropost.models.requests.ReportMicropostRequest
import com.zenvavex.goat.micropost.models.respoonses.GetMicropostsResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface MicropostApiService {
    /**
     * Lists one page of a category for a product template, sending the template slug under the
     * query key slug.
     */
    @GET("microposts")
    fun getMicroposts(
            @Query("postCategory") postCategory: String,
            @Query("slug")
            productTemplateSlug: String,
            @Query("page") page: Int
    ): Single<GetMicropostsResponse>


    /**
     * Uses the same path as above, but filters by the featured value and the fullPost flag instead
     * of a template slug.
     */
    @GET("microposts")
    fun getMicroposts(@Query("postCategory") postCategory: String,
                      @Query("fullPost") fullPost: Boolean,
                      @Query("featured") featured: String,
                      @Query("page") page: Int): Single<GetMicropostsResponse>

    @GET("microposts/{micropostSlug}")
    fun getMicropost(@Path("micropostSlug") micropostSlug: String): Single<MicropostDTO>

    /**
     * Vote and report results are typed Any, so callers can only use success or failure.
     */
    @POST("votes")
    fun upVoteMicropost(@Body requestBody: MicropostUpVoteRequest?): Single<Any>

    @POST("report_abuse")
    fun reportMicropost(@Body requestBody: ReportMicropostRequest?): Single<Any>

    /**
     * Deletion addresses a post by numeric id, while getMicropost uses its slug.
     */
    @DELETE("microposts/{micropostId}")
    fun deleteMicropost(
            @Path("micropostId") micropostId: Int): Single<Any>

}
