/*
 * Retrofit definition of a suspend call that fetches one collection by slug, with an option to
 * exclude its product templates.
 */
package com.nortevan.collections

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CollectionsApiService {
    @GET("collections/{slug}")
    suspend fun getCollection(
            @Path("slug") slug: String,
            @Query("excludeProductTemplates") excludeProductTemplates: Boolean
    ): GetCollectionResponse
}
