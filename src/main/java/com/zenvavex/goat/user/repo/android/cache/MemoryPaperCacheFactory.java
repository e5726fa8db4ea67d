/*
 * Builds a CompositeSellerCountsCache for Dagger from an in-memory seller-counts cache and a
 * Paper-backed one. Each get() call pulls one instance from each provider and passes them to
 * newInstance. Whether two composites share their parts therefore depends on how those providers
 * are scoped. create only wraps the providers, and newInstance is the direct path for callers that
 * already hold both caches.
 */
package com.zenvavex.goat.user.repo.android.cache;

import com.zenvavex.goat.user.repo.android.cache.memory.InMemorySellerCountsCache;
import com.zenvavex.goat.user.repo.android.cache.paper.PaperSellerCountsCache;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MemoryPaperCacheFactory implements Factory<CompositeSellerCountsCache> {
  private final Provider<InMemorySellerCountsCache> memoryCacheProvider;

  private final Provider<PaperSellerCountsCache> paperCacheProvider;

  public MemoryPaperCacheFactory(Provider<InMemorySellerCountsCache> memoryCacheProvider,
      Provider<PaperSellerCountsCache> paperCacheProvider) {
    this.memoryCacheProvider = memoryCacheProvider;
    this.paperCacheProvider = paperCacheProvider;
  }

  @Override
  public CompositeSellerCountsCache get() {
    // The memory cache is fetched before the Paper cache, matching the order of the composite
    // constructor's arguments.
    return newInstance(memoryCacheProvider.get(), paperCacheProvider.get());
  }

  public static MemoryPaperCacheFactory create(Provider<InMemorySellerCountsCache> memoryCacheProvider,
      Provider<PaperSellerCountsCache> paperCacheProvider) {
    return new MemoryPaperCacheFactory(memoryCacheProvider, paperCacheProvider);
  }

  public static CompositeSellerCountsCache newInstance(InMemorySellerCountsCache memoryCache,
      PaperSellerCountsCache paperCache) {
    return new CompositeSellerCountsCache(memoryCache, paperCache);
  }
}
