package com.zenvavex.goat.api

import com.zenvavex.goat.legacy.response.discoveryfeed.DiscoveryFeedResponse

import io.reactivex.c0

/**
 * API endpoints for the discovery feed.
 */

interface DiscoveryFeedApi {

    /**
     * Returns the body only. GoatApiService's method of the same name wraps it in Response.
     */
    fun getDiscoveryFeedData(): c0<DiscoveryFeedResponse>

    fun getDiscoveryFeedFashionData(): c0<DiscoveryFeedResponse>
}
