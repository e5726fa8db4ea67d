package com.zenvavex.goat.cms.repo.android.cache

import com.zenvavex.goat.cms.feedmodels.DiscoveryFeedEntity
import com.zenvavex.goat.cms.feedmodels.FeedType
import com.gojuno.koptional.Optional
import io.reactivex.Single

/**
 * Each FeedType has its own cache key, so each type keeps one feed entity, and saving it again
 * replaces the old one.
 */
interface FeedCache {
    /**
     * Saves the feed for the given type
     * @param feedEntity the entity to save in cache
     * @param type saves the feed entity using the key of this type
     */
    fun save(feedEntity: DiscoveryFeedEntity, type: FeedType)

    /**
     * Loads the feed for the given type
     * Single will emit one [Optional] value
     * If a feed for the given type is present in cache, the [Optional] will contain a feed entity
     * If no feed for the given type is in the cache, the [Optional] will be empty
     * @param type load the feed for this type
     */
    fun load(type: FeedType): Single<Optional<DiscoveryFeedEntity>>
}
