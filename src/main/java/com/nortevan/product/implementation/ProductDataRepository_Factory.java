/*
 * Builds ProductDataRepository objects by taking a ProductCache and a ProductRemoteRepository from
 * two providers and passing them, in that order, to the repository constructor. The create method
 * wraps the providers in a Dagger Factory that can be placed in the object graph. The newInstance
 * method skips the providers so that code already holding both dependencies can build a repository
 * directly.
 */
package com.nortevan.product.implementation;

import com.nortevan.product.core.cache.ProductCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductDataRepository_Factory implements Factory<ProductDataRepository> {
  private final Provider<ProductCache> productCacheProvider;

  private final Provider<ProductRemoteRepository> remoteRepoProvider;

  public ProductDataRepository_Factory(Provider<ProductCache> productCacheProvider,
      Provider<ProductRemoteRepository> remoteRepoProvider) {
    this.productCacheProvider = productCacheProvider;
    this.remoteRepoProvider = remoteRepoProvider;
  }

  @Override
  public ProductDataRepository get() {
    // Each call asks both providers again. Whether repositories share one cache and one remote
    // repository therefore depends on how those providers are scoped.
    return newInstance(productCacheProvider.get(), remoteRepoProvider.get());
  }

  public static ProductDataRepository_Factory create(Provider<ProductCache> productCacheProvider,
      Provider<ProductRemoteRepository> remoteRepoProvider) {
    return new ProductDataRepository_Factory(productCacheProvider, remoteRepoProvider);
  }

  public static ProductDataRepository newInstance(ProductCache productCache,
      ProductRemoteRepository remoteRepo) {
    return new ProductDataRepository(productCache, remoteRepo);
  }
}
