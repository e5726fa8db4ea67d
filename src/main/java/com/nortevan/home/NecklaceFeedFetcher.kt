/*
 * Turns repository navigation data into a necklace feed entity.
 */
package com.nortevan.home

import com.zenvavex.goat.cms.feedmodels.NecklaceFeedEntity

class NecklaceFeedFetcher(
    private val necklaceApiClient: NecklaceNavigationRepository,
) : FeedFetcher {
    override suspend fun fetchFeed(): NecklaceFeedEntity {
        val response = necklaceApiClient.fetchNavigationData()
        // A null response or a null conversion throws NullPointerException here.
        return response!!.toFeed()!!
    }
}
