package com.zenvavex.goat.repo.contest;

import com.zenvavex.goat.contest.api.b;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ActiveSurpriseDropData on every get(). The provider of b is the same dependency
 * type that ContestRemoteRepository uses.
 */
public final class ActiveSurpriseDropData_Factory implements Factory<ActiveSurpriseDropData> {
  private final Provider<b> bfApiClientProvider;

  public ActiveSurpriseDropData_Factory(Provider<b> bfApiClientProvider) {
    this.bfApiClientProvider = bfApiClientProvider;
  }

  @Override
  public ActiveSurpriseDropData get() {
    return newInstance(bfApiClientProvider.get());
  }

  public static ActiveSurpriseDropData_Factory create(Provider<b> bfApiClientProvider) {
    return new ActiveSurpriseDropData_Factory(bfApiClientProvider);
  }

  public static ActiveSurpriseDropData newInstance(b bfApiClient) {
    return new ActiveSurpriseDropData(bfApiClient);
  }
}
