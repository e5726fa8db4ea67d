/*
 * Declares two feed lookups, each a Single of a bare DiscoveryFeedResponse, unlike the
 * Response-wrapped GoatApiService methods of the same names.
 */
package com.zenvavex.goat.api

import com.zenvavex.goat.legacy.response.discoveryfeed.DiscoveryFeedResponse

import io.reactivex.Single

/**
 * API endpoints for the discovery feed.
 */

interface DiscoveryFeedApi {

    fun getDiscoveryFeedData(): Single<DiscoveryFeedResponse>

    fun getDiscoveryFeedFashionData(): Single<DiscoveryFeedResponse>
}
