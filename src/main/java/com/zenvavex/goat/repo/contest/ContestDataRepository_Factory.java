/*
 * Builds a ContestDataRepository that combines a ContestCacheRepository with a
 * ContestRemoteRepository. Each get() resolves the cache repository first and the remote
 * repository second, then constructs a new data repository. Only the providers are kept, so any
 * sharing of the two inner repositories is decided by how those providers are scoped.
 */
package com.zenvavex.goat.repo.contest;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContestDataRepository_Factory implements Factory<ContestDataRepository> {
  private final Provider<ContestCacheRepository> cacheRepoProvider;

  private final Provider<ContestRemoteRepository> remoteRepoProvider;

  public ContestDataRepository_Factory(Provider<ContestCacheRepository> cacheRepoProvider,
      Provider<ContestRemoteRepository> remoteRepoProvider) {
    this.cacheRepoProvider = cacheRepoProvider;
    this.remoteRepoProvider = remoteRepoProvider;
  }

  @Override
  public ContestDataRepository get() {
    return newInstance(cacheRepoProvider.get(), remoteRepoProvider.get());
  }

  public static ContestDataRepository_Factory create(
      Provider<ContestCacheRepository> cacheRepoProvider,
      Provider<ContestRemoteRepository> remoteRepoProvider) {
    return new ContestDataRepository_Factory(cacheRepoProvider, remoteRepoProvider);
  }

  public static ContestDataRepository newInstance(ContestCacheRepository cacheRepo,
      ContestRemoteRepository remoteRepo) {
    return new ContestDataRepository(cacheRepo, remoteRepo);
  }
}
