/*
 * Builds a ContestRemoteRepository around a BlackFridayContestRepository held in
 * bfApiClientProvider, the same dependency ActiveSurpriseDropData_Factory takes. get() asks the
 * provider each time and returns a new repository. newInstance is the direct path for a caller
 * that already has the contest repository.
 */
package com.zenvavex.goat.repo.contest;

import com.zenvavex.goat.contest.api.BlackFridayContestRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContestRemoteRepository_Factory implements Factory<ContestRemoteRepository> {
  private final Provider<BlackFridayContestRepository> bfApiClientProvider;

  public ContestRemoteRepository_Factory(Provider<BlackFridayContestRepository> bfApiClientProvider) {
    this.bfApiClientProvider = bfApiClientProvider;
  }

  @Override
  public ContestRemoteRepository get() {
    return newInstance(bfApiClientProvider.get());
  }

  public static ContestRemoteRepository_Factory create(
      Provider<BlackFridayContestRepository> bfApiClientProvider) {
    return new ContestRemoteRepository_Factory(bfApiClientProvider);
  }

  public static ContestRemoteRepository newInstance(BlackFridayContestRepository bfApiClient) {
    return new ContestRemoteRepository(bfApiClient);
  }
}
