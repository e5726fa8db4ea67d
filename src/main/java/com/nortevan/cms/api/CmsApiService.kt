/*
 * Declares the CMS HTTP endpoints as a Retrofit interface; every call is a suspending GET whose
 * body is converted into the named response type. The article and votes calls substitute the slug
 * into the path; the others use fixed paths.
 */
package com.nortevan.cms.api

import com.nortevan.cms.api.schedule.BFScheduleResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface CmsApiService {
    @GET("cms/cms_articles/{slug}")
    suspend fun getCmsArticle(@Path("slug") slug: String): CmsArticleResponse

    @GET("cms/cms_articles/{slug}/votes")
    suspend fun getCmsArticleVotes(@Path("slug") slug: String): VotesResponse

    @GET("search-metadata/latest-searches")
    suspend fun getLatestSearches(): LatestSearchesResponse

    @GET("cms/cms_articles/home-nav-feed-mobile")
    suspend fun getNecklaceNavFeed(): NavigationFeedResponse

    @GET("cms/cms_articles/goat-global-cta")
    suspend fun getGlobalBanner(): GlobalBannerResponse

    @GET("cms/cms_articles/search-nav-feed-mobile")
    suspend fun getSearchNavFeed(): NavigationFeedResponse

    @GET("cms/cms_articles/campaign-schedule-feed")
    suspend fun getScheduleFeed(): BFScheduleResponse
}
