/*
 * Supplies the Algolia Client to Dagger by calling AlgoliaModule.provideAlgoliaClient with an
 * application id and a search API key, each read from its own String provider. The static
 * provideAlgoliaClient performs that call and null check for code that already has the two
 * strings, and get() resolves the strings before delegating to it.
 */
package com.zenvavex.goat.repo.productvariant;

import com.algolia.search.saas.Client;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlgoliaModule_ProvideAlgoliaClientFactory implements Factory<Client> {
  /**
   * The module instance is held so that each get() calls the same module object, not a new one.
   */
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
  public Client get() {
    // The application id is read before the search key, matching the parameter order of the module
    // method.
    return provideAlgoliaClient(module, algoliaApplicationIdProvider.get(), algoliaSearchApiKeyProvider.get());
  }

  public static Client provideAlgoliaClient(AlgoliaModule module,
      String algoliaApplicationId, String algoliaSearchApiKey) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing client fails here instead of later in a consumer.
    return Preconditions.checkNotNullFromProvides(module.provideAlgoliaClient(algoliaApplicationId, algoliaSearchApiKey));
  }

  public static AlgoliaModule_ProvideAlgoliaClientFactory create(AlgoliaModule module,
      Provider<String> algoliaApplicationIdProvider, Provider<String> algoliaSearchApiKeyProvider) {
    return new AlgoliaModule_ProvideAlgoliaClientFactory(module, algoliaApplicationIdProvider, algoliaSearchApiKeyProvider);
  }
}
