package com.zenvavex.goat.repo.feed

public abstract class FeedDataModule {
    /**
     * Exposes FeedDraftIdCacheImpl as the FeedDraftIdCache type.
     */
    public abstract fun bindDiscoveryFeedDraftIdCache(impl: FeedDraftIdCacheImpl): FeedDraftIdCache
}
