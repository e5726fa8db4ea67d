/*
 * Builds ActiveSurpriseDropData on top of a BlackFridayContestRepository stored in the
 * bfApiClientProvider field. get() resolves that repository and constructs a new
 * ActiveSurpriseDropData on each call. newInstance does the same from a repository the caller
 * supplies.
 */
package com.zenvavex.goat.repo.contest;

import com.zenvavex.goat.contest.api.BlackFridayContestRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActiveSurpriseDropData_Factory implements Factory<ActiveSurpriseDropData> {
  private final Provider<BlackFridayContestRepository> bfApiClientProvider;

  public ActiveSurpriseDropData_Factory(Provider<BlackFridayContestRepository> bfApiClientProvider) {
    this.bfApiClientProvider = bfApiClientProvider;
  }

  @Override
  public ActiveSurpriseDropData get() {
    return newInstance(bfApiClientProvider.get());
  }

  /**
   * Keeps the provider unresolved until get() is called.
   */
  public static ActiveSurpriseDropData_Factory create(Provider<BlackFridayContestRepository> bfApiClientProvider) {
    return new ActiveSurpriseDropData_Factory(bfApiClientProvider);
  }

  public static ActiveSurpriseDropData newInstance(BlackFridayContestRepository bfApiClient) {
    return new ActiveSurpriseDropData(bfApiClient);
  }
}
