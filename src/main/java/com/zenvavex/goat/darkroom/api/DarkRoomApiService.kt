/*
 * Retrofit interface for dark-room network calls: reading vote lists for articles and collections,
 * fetching a collection, a micropost or shoppable photo details, and posting reports, likes and
 * unlikes. Reads return Single, apart from getCollection, which returns an Observable. The like
 * and unlike calls wrap the body in Response, so callers can see the HTTP status.
 */
package com.zenvavex.goat.darkroom.api

import com.zenvavex.goat.darkroom.api.models.PictureVoteRequest
import com.zenvavex.goat.darkroom.api.models.ReportPhotoRequest
import com.zenvavex.goat.darkroom.api.models.ShoppablePhotoResponse
import com.zenvavex.goat.darkroom.api.models.VotesResponse
import com.zenvavex.goat.legacy.model.MicropostDTO
import com.nortevan.collections.GetCollectionResponse
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface DarkRoomApiService {

    @GET("cms/cms_articles/{slug}/votes")
    fun getArticleLikes(
        @Path("slug") slug: String
    ): Single<VotesResponse>

    @GET("collections/{slug}/votes")
    fun getCollectionLikes(
        @Path("slug") slug: String
    ): Single<VotesResponse>

    @GET("collections/{slug}")
    fun getCollection(@Path("slug") slug: String): Observable<GetCollectionResponse>

    @GET("microposts/{micropostSlug}")
    fun getMicropost(
        @Path("micropostSlug") micropostSlug: String
    ): Single<MicropostDTO>

    /**
     * The leading slash resolves this path from the host root, ignoring any path segment in the
     * Retrofit base URL, unlike the relative paths used by the other calls.
     */
    @GET("/api/v1/shoppable_photos")
    fun getShoppablePicture(
        @Query("photoId") photoId: Int,
        @Query("photoType") photoType: String
    ): Single<ShoppablePhotoResponse>

    @POST("report_abuse")
    fun reportPost(
        @Body requestBody: ReportPhotoRequest
    ): Single<Any>

    @POST("votes")
    fun likePicture(
        @Body requestBody: PictureVoteRequest
    ): Single<Response<Any>>

    @HTTP(method = "DELETE", path = "votes/remove_vote", hasBody = true)
    fun unLikePicture(
        @Body requestBody: PictureVoteRequest
    ): Single<Response<Any>>
}
