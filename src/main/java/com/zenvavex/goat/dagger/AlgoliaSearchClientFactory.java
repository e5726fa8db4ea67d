package com.zenvavex.goat.dagger;

import com.algolia.search.saas.d;

import dagger.internal.Factory;
import dagger.internal.f;

import javax.inject.Provider;

public final class AlgoliaSearchClientFactory implements Factory<d> {
  private final Provider<String> appIdProvider;

  private final Provider<String> apiKeyProvider;

  /**
   * Both providers are Provider<String>, so swapping app ID and API key still compiles. Keep the
   * order appId, apiKey.
   */
  public AlgoliaSearchClientFactory(Provider<String> appIdProvider, Provider<String> apiKeyProvider) {
    this.appIdProvider = appIdProvider;
    this.apiKeyProvider = apiKeyProvider;
  }

  public static AlgoliaSearchClientFactory create(Provider<String> appIdProvider,
      Provider<String> apiKeyProvider) {
    return new AlgoliaSearchClientFactory(appIdProvider, apiKeyProvider);
  }

  public static d provideAlgoliaSearchClient(String appId, String apiKey) {
    return f.e(ServiceFactory.createAlgoliaClient(appId, apiKey));
  }

  /**
   * Each get() calls createAlgoliaClient again with freshly fetched strings.
   */
  @Override
  public d get() {
    return provideAlgoliaSearchClient(appIdProvider.get(), apiKeyProvider.get());
  }
}
