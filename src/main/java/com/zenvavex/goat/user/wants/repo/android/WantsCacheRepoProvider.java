/*
 * Factory for CachingWantsRepository that combines a wrapped wants repository with a products
 * cache. Each get() fetches both from their providers and builds a new instance, so any sharing
 * comes from the caller; WantsRepoModule wraps it in DoubleCheck to keep one per component.
 */
package com.zenvavex.goat.user.wants.repo.android;

import com.zenvavex.goat.user.wants.repo.WantsRepository;
import com.zenvavex.goat.user.wants.repo.android.cache.WantedProductsCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WantsCacheRepoProvider implements Factory<CachingWantsRepository> {
  private final Provider<WantsRepository> wantsRepositoryProvider;

  private final Provider<WantedProductsCache> cacheProvider;

  public WantsCacheRepoProvider(Provider<WantsRepository> wantsRepositoryProvider,
      Provider<WantedProductsCache> cacheProvider) {
    this.wantsRepositoryProvider = wantsRepositoryProvider;
    this.cacheProvider = cacheProvider;
  }

  public static WantsCacheRepoProvider create(
      Provider<WantsRepository> wantsRepositoryProvider,
      Provider<WantedProductsCache> cacheProvider) {
    return new WantsCacheRepoProvider(wantsRepositoryProvider, cacheProvider);
  }

  public static CachingWantsRepository newInstance(WantsRepository wantsRepository,
      WantedProductsCache cache) {
    return new CachingWantsRepository(wantsRepository, cache);
  }

  @Override
  public CachingWantsRepository get() {
    // The repository is fetched before the cache; with the DoubleCheck providers of
    // WantsRepoModule, the first call here is what creates both of them.
    return newInstance(wantsRepositoryProvider.get(), cacheProvider.get());
  }
}
