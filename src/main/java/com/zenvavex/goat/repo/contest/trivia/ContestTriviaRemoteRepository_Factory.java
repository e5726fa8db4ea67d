/*
 * Supplies ContestTriviaRemoteRepository instances to Dagger by taking a
 * BlackFridayContestRepository from the stored provider and handing it to the repository
 * constructor. The result of create() can be used as a provider elsewhere in the graph, while
 * newInstance builds directly from a client the caller already has.
 */
package com.zenvavex.goat.repo.contest.trivia;

import com.zenvavex.goat.contest.api.BlackFridayContestRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContestTriviaRemoteRepository_Factory implements Factory<ContestTriviaRemoteRepository> {
  private final Provider<BlackFridayContestRepository> bfApiClientProvider;

  public ContestTriviaRemoteRepository_Factory(Provider<BlackFridayContestRepository> bfApiClientProvider) {
    this.bfApiClientProvider = bfApiClientProvider;
  }

  public static ContestTriviaRemoteRepository_Factory create(Provider<BlackFridayContestRepository> bfApiClientProvider) {
    return new ContestTriviaRemoteRepository_Factory(bfApiClientProvider);
  }

  public static ContestTriviaRemoteRepository newInstance(BlackFridayContestRepository bfApiClient) {
    return new ContestTriviaRemoteRepository(bfApiClient);
  }

  @Override
  public ContestTriviaRemoteRepository get() {
    // The client is fetched from the provider on each call, so one client is reused only if its
    // provider is scoped.
    return newInstance(bfApiClientProvider.get());
  }
}
