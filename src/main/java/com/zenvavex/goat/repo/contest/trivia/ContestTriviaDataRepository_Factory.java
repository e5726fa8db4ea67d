/*
 * Supplies ContestTriviaDataRepository instances to Dagger by combining a cache repository and a
 * remote repository, each taken from its own provider, into one constructor call. The static
 * create and newInstance methods give the same wiring to code that holds providers or ready-made
 * instances.
 */
package com.zenvavex.goat.repo.contest.trivia;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContestTriviaDataRepository_Factory implements Factory<ContestTriviaDataRepository> {
  private final Provider<ContestTriviaCacheRepository> cacheRepoProvider;

  private final Provider<ContestTriviaRemoteRepository> remoteRepoProvider;

  public ContestTriviaDataRepository_Factory(Provider<ContestTriviaCacheRepository> cacheRepoProvider,
      Provider<ContestTriviaRemoteRepository> remoteRepoProvider) {
    this.cacheRepoProvider = cacheRepoProvider;
    this.remoteRepoProvider = remoteRepoProvider;
  }

  public static ContestTriviaDataRepository_Factory create(
      Provider<ContestTriviaCacheRepository> cacheRepoProvider,
      Provider<ContestTriviaRemoteRepository> remoteRepoProvider) {
    return new ContestTriviaDataRepository_Factory(cacheRepoProvider, remoteRepoProvider);
  }

  public static ContestTriviaDataRepository newInstance(ContestTriviaCacheRepository cacheRepo,
      ContestTriviaRemoteRepository remoteRepo) {
    return new ContestTriviaDataRepository(cacheRepo, remoteRepo);
  }

  @Override
  public ContestTriviaDataRepository get() {
    // Java evaluates the arguments left to right, so the cache repository is resolved before the
    // remote one. Both are requested again on every get(), and a new data repository is returned
    // each time.
    return newInstance(cacheRepoProvider.get(), remoteRepoProvider.get());
  }
}
