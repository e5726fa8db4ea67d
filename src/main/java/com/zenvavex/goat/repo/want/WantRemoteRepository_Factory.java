/*
 * Supplies WantRemoteRepository objects. Each one is built in newInstance around the GoatApiClient
 * that the stored provider returns at the moment get() is called.
 */
package com.zenvavex.goat.repo.want;

import com.zenvavex.goat.api.GoatApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WantRemoteRepository_Factory implements Factory<WantRemoteRepository> {
  private final Provider<GoatApiClient> apiClientProvider;

  public WantRemoteRepository_Factory(Provider<GoatApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  public static WantRemoteRepository_Factory create(Provider<GoatApiClient> apiClientProvider) {
    return new WantRemoteRepository_Factory(apiClientProvider);
  }

  public static WantRemoteRepository newInstance(GoatApiClient apiClient) {
    return new WantRemoteRepository(apiClient);
  }

  /**
   * Nothing is cached here: every call creates a new repository, although the API client inside it
   * may be shared if its provider is scoped.
   */
  @Override
  public WantRemoteRepository get() {
    return newInstance(apiClientProvider.get());
  }
}
