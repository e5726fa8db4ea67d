/*
 * Builds CachingBuyBarRepository objects for Dagger from a remote repository provider and the data
 * and copy cache providers. get() resolves all three at call time and passes them to the static
 * newInstance, so each call yields a new instance holding whatever those providers return.
 */
package com.nortevan.buybar.repo.android;

import com.nortevan.buybar.repo.cache.BuyBarCopyCache;
import com.nortevan.buybar.repo.cache.BuyBarDataCache;

public final class BuyBarRepositoryFactory implements dagger.internal.Factory<CachingBuyBarRepository> {
  private final javax.inject.Provider<RemoteBuyBarRepository> apiProvider;

  private final javax.inject.Provider<BuyBarDataCache> memoryCacheProvider;

  private final javax.inject.Provider<BuyBarCopyCache> diskCacheProvider;

  public BuyBarRepositoryFactory(javax.inject.Provider<RemoteBuyBarRepository> apiProvider,
      javax.inject.Provider<BuyBarDataCache> memoryCacheProvider,
      javax.inject.Provider<BuyBarCopyCache> diskCacheProvider) {
    this.apiProvider = apiProvider;
    this.memoryCacheProvider = memoryCacheProvider;
    this.diskCacheProvider = diskCacheProvider;
  }

  @Override
  public CachingBuyBarRepository get() {
    // In DaggerBuyBarRepoComponent, apiProvider is an unscoped BuyBarApiFactory, so each call here
    // also builds a new RemoteBuyBarRepository. The caches are shared only if their own providers
    // cache their result.
    return newInstance(apiProvider.get(), memoryCacheProvider.get(), diskCacheProvider.get());
  }

  public static BuyBarRepositoryFactory create(javax.inject.Provider<RemoteBuyBarRepository> apiProvider,
      javax.inject.Provider<BuyBarDataCache> memoryCacheProvider,
      javax.inject.Provider<BuyBarCopyCache> diskCacheProvider) {
    return new BuyBarRepositoryFactory(apiProvider, memoryCacheProvider, diskCacheProvider);
  }

  public static CachingBuyBarRepository newInstance(RemoteBuyBarRepository api,
      BuyBarDataCache memoryCache, BuyBarCopyCache diskCache) {
    return new CachingBuyBarRepository(api, memoryCache, diskCache);
  }
}
