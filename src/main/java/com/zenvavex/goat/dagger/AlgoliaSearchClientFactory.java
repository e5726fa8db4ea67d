/*
 * Builds a search Client from the appId and apiKey strings that two providers supply, through
 * ServiceFactory.createAlgoliaClient. get reads both providers on every call and caches nothing,
 * and a null client becomes a NullPointerException.
 */
package com.zenvavex.goat.dagger;

import com.algolia.search.saas.Client;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlgoliaSearchClientFactory implements Factory<Client> {
  private final Provider<String> appIdProvider;

  private final Provider<String> apiKeyProvider;

  public AlgoliaSearchClientFactory(Provider<String> appIdProvider, Provider<String> apiKeyProvider) {
    this.appIdProvider = appIdProvider;
    this.apiKeyProvider = apiKeyProvider;
  }

  public static AlgoliaSearchClientFactory create(Provider<String> appIdProvider,
      Provider<String> apiKeyProvider) {
    return new AlgoliaSearchClientFactory(appIdProvider, apiKeyProvider);
  }

  public static Client provideAlgoliaSearchClient(String appId, String apiKey) {
    return Preconditions.checkNotNullFromProvides(ServiceFactory.createAlgoliaClient(appId, apiKey));
  }

  @Override
  public Client get() {
    // Java evaluates arguments left to right, so appIdProvider is read before apiKeyProvider.
    return provideAlgoliaSearchClient(appIdProvider.get(), apiKeyProvider.get());
  }
}
