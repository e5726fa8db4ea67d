/*
 * Dagger module that supplies the feed cache as a Paper-backed key-value store under one fixed
 * book name.
 */
package com.zenvavex.goat.cms.repo.android

import com.zenvavex.goat.cms.feedmodels.DiscoveryFeedEntity
import com.zenvavex.goat.cms.repo.android.cache.KeyValueStore
import com.zenvavex.goat.cms.repo.android.cache.PaperStore
import dagger.Module
import dagger.Provides

@Module
class AndroidRepoModule {

    @Provides
    fun createFeedCache(): KeyValueStore<DiscoveryFeedEntity> =
        PaperStore("FEED_PAPER_DB_KEY")
}
