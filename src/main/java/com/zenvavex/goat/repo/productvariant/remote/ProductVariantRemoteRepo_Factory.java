/*
 * Builds ProductVariantRemoteRepo objects by pulling a Gson, a UserCache and an Algolia search
 * Client from three injected providers. create only stores the providers. Each get() then asks
 * every provider for a value and passes the three values, in constructor order, to newInstance,
 * which calls the constructor directly.
 */
package com.zenvavex.goat.repo.productvariant.remote;

import com.zenvavex.goat.user.repo.cache.UserCache;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductVariantRemoteRepo_Factory implements Factory<ProductVariantRemoteRepo> {
  private final Provider<Gson> algoliaGsonProvider;

  private final Provider<UserCache> userCacheProvider;

  private final Provider<com.algolia.search.saas.Client> algoliaClientProvider;

  public ProductVariantRemoteRepo_Factory(Provider<Gson> algoliaGsonProvider,
      Provider<UserCache> userCacheProvider,
      Provider<com.algolia.search.saas.Client> algoliaClientProvider) {
    this.algoliaGsonProvider = algoliaGsonProvider;
    this.userCacheProvider = userCacheProvider;
    this.algoliaClientProvider = algoliaClientProvider;
  }

  public static ProductVariantRemoteRepo_Factory create(Provider<Gson> algoliaGsonProvider,
      Provider<UserCache> userCacheProvider, Provider<com.algolia.search.saas.Client> algoliaClientProvider) {
    return new ProductVariantRemoteRepo_Factory(algoliaGsonProvider, userCacheProvider, algoliaClientProvider);
  }

  public static ProductVariantRemoteRepo newInstance(Gson algoliaGson, UserCache userCache,
      com.algolia.search.saas.Client algoliaClient) {
    return new ProductVariantRemoteRepo(algoliaGson, userCache, algoliaClient);
  }

  /**
   * Returns a new repository on every call, because nothing is cached in this factory. Whether the
   * Gson, cache or client are shared between repositories depends only on how their providers are
   * scoped.
   */
  @Override
  public ProductVariantRemoteRepo get() {
    return newInstance(algoliaGsonProvider.get(), userCacheProvider.get(), algoliaClientProvider.get());
  }
}
