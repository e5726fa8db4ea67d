/*
 * Produces StatesRemoteRepository objects wired to a GoatApiClient and an InMemoryStatesCache,
 * both obtained from providers handed to create. get() resolves the two providers in constructor
 * order and delegates to newInstance, which builds a new repository each time.
 */
package com.zenvavex.goat.repo.states;

import com.zenvavex.goat.api.GoatApiClient;
import com.zenvavex.goat.repo.states.cache.InMemoryStatesCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatesRemoteRepository_Factory implements Factory<StatesRemoteRepository> {
  private final Provider<GoatApiClient> apiClientProvider;

  /**
   * The same cache type also feeds StatesCacheRepository_Factory. The remote and cache
   * repositories see one shared cache only if this provider returns a single instance.
   */
  private final Provider<InMemoryStatesCache> inMemoryStatesCacheProvider;

  public StatesRemoteRepository_Factory(Provider<GoatApiClient> apiClientProvider,
      Provider<InMemoryStatesCache> inMemoryStatesCacheProvider) {
    this.apiClientProvider = apiClientProvider;
    this.inMemoryStatesCacheProvider = inMemoryStatesCacheProvider;
  }

  public static StatesRemoteRepository_Factory create(Provider<GoatApiClient> apiClientProvider,
      Provider<InMemoryStatesCache> inMemoryStatesCacheProvider) {
    return new StatesRemoteRepository_Factory(apiClientProvider, inMemoryStatesCacheProvider);
  }

  public static StatesRemoteRepository newInstance(GoatApiClient apiClient,
      InMemoryStatesCache inMemoryStatesCache) {
    return new StatesRemoteRepository(apiClient, inMemoryStatesCache);
  }

  @Override
  public StatesRemoteRepository get() {
    return newInstance(apiClientProvider.get(), inMemoryStatesCacheProvider.get());
  }
}
