/*
 * Builds WantDataRepository objects from a WantCache and a WantRemoteRepository supplied by two
 * providers. get() resolves both, cache first, and passes them to newInstance, which creates a new
 * repository on each call.
 */
package com.zenvavex.goat.repo.want;

import com.zenvavex.goat.repo.commons.cache.WantCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WantDataRepository_Factory implements Factory<WantDataRepository> {
  /**
   * Typed as WantCache, so the concrete cache is whatever the provider passed to create returns.
   */
  private final Provider<WantCache> cacheProvider;

  private final Provider<WantRemoteRepository> remoteRepoProvider;

  public WantDataRepository_Factory(Provider<WantCache> cacheProvider,
      Provider<WantRemoteRepository> remoteRepoProvider) {
    this.cacheProvider = cacheProvider;
    this.remoteRepoProvider = remoteRepoProvider;
  }

  public static WantDataRepository_Factory create(Provider<WantCache> cacheProvider,
      Provider<WantRemoteRepository> remoteRepoProvider) {
    return new WantDataRepository_Factory(cacheProvider, remoteRepoProvider);
  }

  public static WantDataRepository newInstance(WantCache cache, WantRemoteRepository remoteRepo) {
    return new WantDataRepository(cache, remoteRepo);
  }

  @Override
  public WantDataRepository get() {
    return newInstance(cacheProvider.get(), remoteRepoProvider.get());
  }
}
