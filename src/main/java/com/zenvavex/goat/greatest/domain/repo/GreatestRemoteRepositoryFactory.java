/*
 * Creates GreatestRepoImpl instances from a local cache source and an API client, each supplied
 * through a provider. get pulls both providers and builds a new repository every time, so any
 * sharing must come from a caller that memoizes this factory. The static provideRepository does
 * the same construction for callers that already hold both values.
 */
package com.zenvavex.goat.greatest.domain.repo;

import com.zenvavex.goat.api.GoatApiClient;

public final class GreatestRemoteRepositoryFactory implements dagger.internal.Factory<GreatestRepoImpl> {
  private final javax.inject.Provider<GreatestCache> localSourceProvider;

  private final javax.inject.Provider<GoatApiClient> apiClientProvider;

  public GreatestRemoteRepositoryFactory(javax.inject.Provider<GreatestCache> localSourceProvider,
      javax.inject.Provider<GoatApiClient> apiClientProvider) {
    this.localSourceProvider = localSourceProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public GreatestRepoImpl get() {
    // Both providers are resolved on each call, and a memoizing wrapper around this factory
    // decides whether the result is reused.
    return provideRepository(localSourceProvider.get(), apiClientProvider.get());
  }

  public static GreatestRemoteRepositoryFactory create(javax.inject.Provider<GreatestCache> localSourceProvider,
      javax.inject.Provider<GoatApiClient> apiClientProvider) {
    return new GreatestRemoteRepositoryFactory(localSourceProvider, apiClientProvider);
  }

  public static GreatestRepoImpl provideRepository(GreatestCache localSource,
      GoatApiClient apiClient) {
    return new GreatestRepoImpl(localSource, apiClient);
  }
}
