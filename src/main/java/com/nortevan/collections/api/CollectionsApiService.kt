/*
 * Declares Retrofit suspend calls that fetch one collection by slug and that collection's votes,
 * with the slug placed into the path.
 */
package com.nortevan.collections.api

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CollectionsApiService {
    /**
     * A null excludeProductTemplates leaves the query parameter off the request.
     */
    @GET("collections/{slug}")
    suspend fun getCollectionBySlug(
        @Path("slug") slug: String,
        @Query("excludeProductTemplates") excludeProductTemplates: Boolean? = null,
    ): CollectionResponse

    @GET("collections/{slug}/votes")
    suspend fun getCollectionLikes(
        @Path("slug") slug: String,
    ): VotesResponse
}
