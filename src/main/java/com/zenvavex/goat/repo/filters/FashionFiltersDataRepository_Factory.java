/*
 * Supplies FashionFiltersDataRepository instances to Dagger by combining an Algolia Client and a
 * FiltersCache, each taken from its own provider, in one constructor call. create() wraps the
 * providers for use in the graph, and newInstance builds directly from ready-made objects.
 */
package com.zenvavex.goat.repo.filters;

import com.zenvavex.goat.repo.filters.cache.FiltersCache;
import com.algolia.search.saas.Client;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FashionFiltersDataRepository_Factory implements Factory<FashionFiltersDataRepository> {
  private final Provider<Client> algoliaClientProvider;

  private final Provider<FiltersCache> filtersCacheProvider;

  public FashionFiltersDataRepository_Factory(Provider<Client> algoliaClientProvider,
      Provider<FiltersCache> filtersCacheProvider) {
    this.algoliaClientProvider = algoliaClientProvider;
    this.filtersCacheProvider = filtersCacheProvider;
  }

  public static FashionFiltersDataRepository_Factory create(Provider<Client> algoliaClientProvider,
      Provider<FiltersCache> filtersCacheProvider) {
    return new FashionFiltersDataRepository_Factory(algoliaClientProvider, filtersCacheProvider);
  }

  public static FashionFiltersDataRepository newInstance(Client algoliaClient, FiltersCache filtersCache) {
    return new FashionFiltersDataRepository(algoliaClient, filtersCache);
  }

  @Override
  public FashionFiltersDataRepository get() {
    // The Algolia client is requested before the filters cache because Java evaluates arguments
    // left to right. Both are requested again on each call, and a new repository is returned every
    // time, so any sharing of client or cache comes from provider scoping.
    return newInstance(algoliaClientProvider.get(), filtersCacheProvider.get());
  }
}
