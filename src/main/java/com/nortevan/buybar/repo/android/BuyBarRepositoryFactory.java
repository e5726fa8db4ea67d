package com.nortevan.buybar.repo.android;

import com.nortevan.buybar.repo.cache.BuyBarCopyCache;
import com.nortevan.buybar.repo.cache.BuyBarDataCache;

/**
 * Combines the remote repository with the memory and disk caches into a CachingBuyBarRepository.
 */
public final class BuyBarRepositoryFactory implements dagger.internal.d<CachingBuyBarRepository> {
  private final javax.inject.a<RemoteBuyBarRepository> apiProvider;

  private final javax.inject.a<BuyBarDataCache> memoryCacheProvider;

  private final javax.inject.a<BuyBarCopyCache> diskCacheProvider;

  public BuyBarRepositoryFactory(javax.inject.a<RemoteBuyBarRepository> apiProvider,
      javax.inject.a<BuyBarDataCache> memoryCacheProvider,
      javax.inject.a<BuyBarCopyCache> diskCacheProvider) {
    this.apiProvider = apiProvider;
    this.memoryCacheProvider = memoryCacheProvider;
    this.diskCacheProvider = diskCacheProvider;
  }

  @Override
  public CachingBuyBarRepository get() {
    // Each call reads all three providers and returns a new CachingBuyBarRepository.
    return newInstance(apiProvider.get(), memoryCacheProvider.get(), diskCacheProvider.get());
  }

  public static BuyBarRepositoryFactory create(javax.inject.a<RemoteBuyBarRepository> apiProvider,
      javax.inject.a<BuyBarDataCache> memoryCacheProvider,
      javax.inject.a<BuyBarCopyCache> diskCacheProvider) {
    return new BuyBarRepositoryFactory(apiProvider, memoryCacheProvider, diskCacheProvider);
  }

  /**
   * Builds the repository directly from instances, without going through providers.
   */
  public static CachingBuyBarRepository newInstance(RemoteBuyBarRepository api,
      BuyBarDataCache memoryCache, BuyBarCopyCache diskCache) {
    return new CachingBuyBarRepository(api, memoryCache, diskCache);
  }
}
