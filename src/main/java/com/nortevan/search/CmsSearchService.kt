/*
 * Declares suspend Retrofit GET calls for two search feeds, each returning an untyped body.
 */
package com.nortevan.search

import retrofit2.http.GET

interface CmsSearchService {

    @GET("cms/cms_articles/search-landing-feed")
    suspend fun getSearchLandingFeed(): Any

    @GET("cms/cms_articles/search-suggestions-feed")
    suspend fun getSuggestedSearches(): Any
}
