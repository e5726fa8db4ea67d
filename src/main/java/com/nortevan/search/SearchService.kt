/*
 * Retrofit GET endpoints for search metadata and CMS feeds, each a suspend call run from a
 * coroutine.
 */
package com.nortevan.search

import retrofit2.http.GET

interface SearchService {
    @GET("search-metadata/latest-searches")
    suspend fun getLatestSearches(): LatestSearches?

    @GET("cms/cms_articles/search-landing-feed")
    suspend fun getSearchLandingFeed(): SearchFeedResponse

    /**
     * Like latest searches and unlike the landing feed, this result is declared nullable.
     */
    @GET("cms/cms_articles/search-suggestions-feed")
    suspend fun getSuggestedSearches(): SearchFeedResponse?
}
