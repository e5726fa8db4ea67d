/*
 * Dagger module that binds the SharedPreferences-backed draft id store to FeedDraftIdCache.
 */
package com.zenvavex.goat.repo.feed

import dagger.Binds
import dagger.Module

@Module
public abstract class FeedDataModule {
    @Binds
    public abstract fun bindDiscoveryFeedDraftIdCache(impl: FeedDraftIdCacheImpl): FeedDraftIdCache
}
