/*
 * Supplies an Algolia search `Client` when asked. `get` reads the application id and the search
 * key from their providers on every call and passes both to the module's `provideAlgoliaClient`.
 * The factory holds no client itself, so each `get` yields whatever that module method returns,
 * and sharing an instance is left to whoever wraps this factory.
 */
package com.nortevan.collections.repo.android;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AlgoliaModule_ProvideAlgoliaClientFactory implements Factory<com.algolia.search.saas.Client> {
  private final AlgoliaModule module;

  private final Provider<String> algoliaApplicationIdProvider;

  private final Provider<String> algoliaSearchApiKeyProvider;

  public AlgoliaModule_ProvideAlgoliaClientFactory(AlgoliaModule module,
      Provider<String> algoliaApplicationIdProvider, Provider<String> algoliaSearchApiKeyProvider) {
    this.module = module;
    this.algoliaApplicationIdProvider = algoliaApplicationIdProvider;
    this.algoliaSearchApiKeyProvider = algoliaSearchApiKeyProvider;
  }

  @Override
  public com.algolia.search.saas.Client get() {
    // Both strings are fetched here, not at construction, so configuration is read only when a
    // client is actually requested.
    return provideAlgoliaClient(module, algoliaApplicationIdProvider.get(), algoliaSearchApiKeyProvider.get());
  }

  public static AlgoliaModule_ProvideAlgoliaClientFactory create(AlgoliaModule module,
      Provider<String> algoliaApplicationIdProvider, Provider<String> algoliaSearchApiKeyProvider) {
    return new AlgoliaModule_ProvideAlgoliaClientFactory(module, algoliaApplicationIdProvider, algoliaSearchApiKeyProvider);
  }

  /**
   * Static entry point that lets callers holding plain values skip the providers entirely.
   */
  public static com.algolia.search.saas.Client provideAlgoliaClient(AlgoliaModule instance,
      String applicationId, String searchApiKey) {
    // A null from the module method throws `NullPointerException` here, so consumers never receive
    // a null client.
    return Preconditions.checkNotNullFromProvides(instance.provideAlgoliaClient(applicationId, searchApiKey));
  }
}
