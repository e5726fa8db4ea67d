/*
 * Builds a ContestCacheRepository from two caches, one of type ContestCache and one of type
 * ContestRoundCache. get() resolves both providers and passes the results to the constructor in
 * that order. This factory never stores the caches itself, so whether they are shared across
 * repositories depends on how their providers are scoped.
 */
package com.zenvavex.goat.repo.contest;

import com.zenvavex.goat.repo.contest.cache.ContestCache;
import com.zenvavex.goat.repo.contest.cache.ContestRoundCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContestCacheRepository_Factory implements Factory<ContestCacheRepository> {
  private final Provider<ContestCache> contestCacheProvider;

  private final Provider<ContestRoundCache> contestRoundCacheProvider;

  public ContestCacheRepository_Factory(Provider<ContestCache> contestCacheProvider,
      Provider<ContestRoundCache> contestRoundCacheProvider) {
    this.contestCacheProvider = contestCacheProvider;
    this.contestRoundCacheProvider = contestRoundCacheProvider;
  }

  @Override
  public ContestCacheRepository get() {
    return newInstance(contestCacheProvider.get(), contestRoundCacheProvider.get());
  }

  public static ContestCacheRepository_Factory create(
      Provider<ContestCache> contestCacheProvider,
      Provider<ContestRoundCache> contestRoundCacheProvider) {
    return new ContestCacheRepository_Factory(contestCacheProvider, contestRoundCacheProvider);
  }

  public static ContestCacheRepository newInstance(ContestCache contestCache,
      ContestRoundCache contestRoundCache) {
    // Plain constructor call for callers that already hold both caches.
    return new ContestCacheRepository(contestCache, contestRoundCache);
  }
}
