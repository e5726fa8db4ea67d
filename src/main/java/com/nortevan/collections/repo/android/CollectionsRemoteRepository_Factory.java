package com.nortevan.collections.repo.android;

import com.zenvavex.goat.currency.v2.repo.CurrencyRepository;
import com.zenvavex.goat.repo.filters.cache.FiltersCache;
import com.nortevan.collections.CollectionsApiService;
import com.nortevan.featureflag.FeatureFlagManager;
import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a `CollectionsRemoteRepository` from six dependencies held as providers, so none is
 * resolved until `get` runs. At that point every provider is asked once, in constructor-argument
 * order, and the results go to `newInstance`. Whether each dependency is shared or fresh per call
 * is decided by the providers passed in, not here.
 */
public final class CollectionsRemoteRepository_Factory implements Factory<CollectionsRemoteRepository> {
  private final Provider<CollectionsApiService> apiServiceProvider;

  private final Provider<CurrencyRepository> currenciesRepositoryProvider;

  /**
   * Fully qualified wherever it appears because the Algolia `Client` type is not imported.
   */
  private final Provider<com.algolia.search.saas.Client> algoliaClientProvider;

  private final Provider<FeatureFlagManager> featureFlagManagerProvider;

  private final Provider<Gson> algoliaGsonProvider;

  private final Provider<FiltersCache> filtersCacheProvider;

  /**
   * No argument is checked for null here, so a null provider only surfaces when `get` calls it.
   */
  public CollectionsRemoteRepository_Factory(Provider<CollectionsApiService> apiServiceProvider,
      Provider<CurrencyRepository> currenciesRepositoryProvider,
      Provider<com.algolia.search.saas.Client> algoliaClientProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider, Provider<Gson> algoliaGsonProvider,
      Provider<FiltersCache> filtersCacheProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.currenciesRepositoryProvider = currenciesRepositoryProvider;
    this.algoliaClientProvider = algoliaClientProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.algoliaGsonProvider = algoliaGsonProvider;
    this.filtersCacheProvider = filtersCacheProvider;
  }

  @Override
  public CollectionsRemoteRepository get() {
    // Providers are called left to right. If one throws, for example on a failed null check, the
    // later ones are never called and no repository is built.
    return newInstance(apiServiceProvider.get(), currenciesRepositoryProvider.get(), algoliaClientProvider.get(), featureFlagManagerProvider.get(), algoliaGsonProvider.get(), filtersCacheProvider.get());
  }

  public static CollectionsRemoteRepository_Factory create(
      Provider<CollectionsApiService> apiServiceProvider,
      Provider<CurrencyRepository> currenciesRepositoryProvider,
      Provider<com.algolia.search.saas.Client> algoliaClientProvider,
      Provider<FeatureFlagManager> featureFlagManagerProvider, Provider<Gson> algoliaGsonProvider,
      Provider<FiltersCache> filtersCacheProvider) {
    return new CollectionsRemoteRepository_Factory(apiServiceProvider, currenciesRepositoryProvider, algoliaClientProvider, featureFlagManagerProvider, algoliaGsonProvider, filtersCacheProvider);
  }

  /**
   * Argument order must match the repository constructor. `algoliaGson` and `filtersCache` both
   * come after the feature-flag manager, as in `create`.
   */
  public static CollectionsRemoteRepository newInstance(CollectionsApiService apiService,
      CurrencyRepository currenciesRepository, com.algolia.search.saas.Client algoliaClient,
      FeatureFlagManager featureFlagManager, Gson algoliaGson, FiltersCache filtersCache) {
    return new CollectionsRemoteRepository(apiService, currenciesRepository, algoliaClient, featureFlagManager, algoliaGson, filtersCache);
  }
}
