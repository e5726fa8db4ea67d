/*
 * Supplies ContestTriviaCacheRepository instances to Dagger by taking a ContestTriviaCache from
 * the stored provider and passing it to the repository constructor; newInstance lets a caller
 * build one directly from a cache it already holds.
 */
package com.zenvavex.goat.repo.contest.trivia;

import com.zenvavex.goat.repo.contest.trivia.cache.ContestTriviaCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContestTriviaCacheRepository_Factory implements Factory<ContestTriviaCacheRepository> {
  private final Provider<ContestTriviaCache> cacheProvider;

  public ContestTriviaCacheRepository_Factory(Provider<ContestTriviaCache> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  public static ContestTriviaCacheRepository_Factory create(
      Provider<ContestTriviaCache> cacheProvider) {
    return new ContestTriviaCacheRepository_Factory(cacheProvider);
  }

  public static ContestTriviaCacheRepository newInstance(ContestTriviaCache cache) {
    return new ContestTriviaCacheRepository(cache);
  }

  @Override
  public ContestTriviaCacheRepository get() {
    // Each call builds a new repository, so whether instances share one cache depends only on how
    // cacheProvider is scoped.
    return newInstance(cacheProvider.get());
  }
}
