package com.zenvavex.goat.repo.contest;

import com.zenvavex.goat.contest.api.b;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ContestRemoteRepository on every get(). The factory keeps only the provider and
 * never holds a client itself.
 */
public final class ContestRemoteRepository_Factory implements Factory<ContestRemoteRepository> {
  private final Provider<b> bfApiClientProvider;

  public ContestRemoteRepository_Factory(Provider<b> bfApiClientProvider) {
    this.bfApiClientProvider = bfApiClientProvider;
  }

  @Override
  public ContestRemoteRepository get() {
    return newInstance(bfApiClientProvider.get());
  }

  public static ContestRemoteRepository_Factory create(
      Provider<b> bfApiClientProvider) {
    return new ContestRemoteRepository_Factory(bfApiClientProvider);
  }

  public static ContestRemoteRepository newInstance(b bfApiClient) {
    return new ContestRemoteRepository(bfApiClient);
  }
}
