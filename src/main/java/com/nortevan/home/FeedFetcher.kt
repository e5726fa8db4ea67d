/*
 * Supplies the home necklace feed through one suspend call, so implementations can vary.
 */
package com.nortevan.home

import com.zenvavex.goat.cms.feedmodels.NecklaceFeedEntity

interface FeedFetcher {

    suspend fun fetchFeed(): NecklaceFeedEntity

}
