/*
 * Saves and loads cached feeds per feed type through a key-value store, mapping each type to its
 * own fixed string key so that feeds of different types never overwrite one another.
 */
package com.zenvavex.goat.cms.repo.android.cache

import com.zenvavex.goat.cms.feedmodels.DiscoveryFeedEntity
import com.zenvavex.goat.cms.feedmodels.FeedType
import com.gojuno.koptional.toOptional
import io.reactivex.Single

class PaperFeedCache(private val valueStore: KeyValueStore<DiscoveryFeedEntity>): FeedCache {

    /**
     * The when has no else branch, so adding a new FeedType will not compile until it is given its
     * own key here.
     */
    private fun cacheKey(type: FeedType) : String {
        return when (type) {
            FeedType.DISCOVERY -> FEED_SNEAKERS__DB_KEY
            FeedType.FASHION -> FEED_FASHION__DB_KEY
            FeedType.STYLES -> FEED_STYLES__DB_KEY
            FeedType.SINGLE_HOME -> FEED_SINGLE_FEED__DB_KEY
            FeedType.BLACK_FRIDAY -> FEED_BLACK_FRIDAY__DB_KEY
            FeedType.PROFILE_HERO_FEED -> FEED_PROFILE_HERO_FEED__DB_KEY
        }
    }

    override fun save(feedEntity: DiscoveryFeedEntity, type: FeedType) {
        valueStore.write(feedEntity, cacheKey(type))
    }

    /**
     * The read runs only when the Single is subscribed, and a null read, meaning a missing or
     * unreadable entry, becomes an empty Optional instead of an error.
     */
    override fun load(type: FeedType)
    = Single.fromCallable { valueStore.read(cacheKey(type)).toOptional() }

    companion object {
        private const val FEED_SNEAKERS__DB_KEY = "FEED_SNEAKERS__DB_KEY"
        private const val FEED_FASHION__DB_KEY = "FEED_FASHION__DB_KEY"
        private const val FEED_STYLES__DB_KEY = "FEED_STYLES__DB_KEY"
        private const val FEED_SINGLE_FEED__DB_KEY = "FEED_SINGLE_FEED__DB_KEY"
        private const val FEED_BLACK_FRIDAY__DB_KEY = "FEED_BLACK_FRIDAY__DB_KEY"
        private const val FEED_PROFILE_HERO_FEED__DB_KEY = "FEED_PROFILE_HERO_FEED__DB_KEY"
    }

}
