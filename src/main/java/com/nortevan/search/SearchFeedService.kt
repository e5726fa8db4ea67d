package com.nortevan.search

/**
 * Both feed calls return SearchFeedResponse, so landing and suggested sections parse alike.
 */
interface SearchFeedService {
    suspend fun getLatestSearches(): LatestSearches?

    /**
     * Fetch feed json.
     * */
    suspend fun getSearchLandingFeed(): SearchFeedResponse

    /**
     * Fetch suggested searches json.
     * */
    suspend fun getSuggestedSearches(): SearchFeedResponse?
}
