/*
 * A Retrofit interface for content endpoints: six fixed CMS article feeds that share one response
 * shape, a collection looked up by slug, and paged microposts. Each result is wrapped in a
 * Response, so a non-2xx status arrives as a value whose code and error body the caller can read,
 * not as a stream error.
 */
package com.zenvavex.goat.cms.api

import com.zenvavex.goat.legacy.response.discoveryfeed.DiscoveryFeedResponse
import com.zenvavex.goat.micropost.models.respoonses.GetMicropostsResponse
import com.nortevan.collections.GetCollectionResponse
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface FeedApiService {
    @GET("cms/cms_articles/black-friday-landing-feed")
    fun getBlackFridayData(): Single<Response<DiscoveryFeedResponse>>

    @GET("cms/cms_articles/fashion-feed")
    fun getFashionFeedData(): Single<Response<DiscoveryFeedResponse>>

    @GET("cms/cms_articles/goat-home-feed")
    fun getHomeFeedData(): Single<Response<DiscoveryFeedResponse>>

    @GET("cms/cms_articles/styles-feed")
    fun getStylesFeedData(): Single<Response<DiscoveryFeedResponse>>

    @GET("cms/cms_articles/profile-hero-feed-mobile")
    fun getProfileHeroFeed(): Single<Response<DiscoveryFeedResponse>>

    @GET("cms/cms_articles/discovery-feed")
    fun getDiscoveryFeedData(): Single<Response<DiscoveryFeedResponse>>

    /**
     * Unlike the other methods, this one returns an Observable; Retrofit URL-encodes the slug into
     * the path.
     */
    @GET("collections/{slug}")
    fun getCollection(@Path("slug") slug: String): Observable<Response<GetCollectionResponse>>

    @GET("microposts")
    fun getMicroposts(@Query("postCategory") postCategory: String,
                      @Query("fullPost") fullPost: Boolean,
                      @Query("featured") featured: String,
                      @Query("page") page: Int,
                      @Query("perPage") perPage: Int = 10): Single<Response<GetMicropostsResponse>>
}
