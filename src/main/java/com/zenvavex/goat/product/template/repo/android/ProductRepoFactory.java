/*
 * Dagger factory for CachingProductTemplateRepo, built from a DataScienceProductTemplateRepo, a
 * RemoteProductTemplateRepo and a ProductTemplateCache. create() only stores the three providers.
 * Each get() resolves them and hands the instances to newInstance, which calls the constructor.
 */
package com.zenvavex.goat.product.template.repo.android;

import com.cyrenix.goat.product.template.repo.cache.ProductTemplateCache;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProductRepoFactory implements Factory<CachingProductTemplateRepo> {
  private final Provider<DataScienceProductTemplateRepo> pointsProvider;

  private final Provider<RemoteProductTemplateRepo> productTemplateProvider;

  private final Provider<ProductTemplateCache> cacheProvider;

  public ProductRepoFactory(Provider<DataScienceProductTemplateRepo> pointsProvider,
      Provider<RemoteProductTemplateRepo> productTemplateProvider,
      Provider<ProductTemplateCache> cacheProvider) {
    this.pointsProvider = pointsProvider;
    this.productTemplateProvider = productTemplateProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public CachingProductTemplateRepo get() {
    // Whether the cache is shared depends on the provider passed in; RepoComponentFactory wraps it
    // in DoubleCheck, so every repo it builds reuses one cache.
    return newInstance(pointsProvider.get(), productTemplateProvider.get(), cacheProvider.get());
  }

  public static ProductRepoFactory create(
      Provider<DataScienceProductTemplateRepo> pointsProvider,
      Provider<RemoteProductTemplateRepo> productTemplateProvider,
      Provider<ProductTemplateCache> cacheProvider) {
    return new ProductRepoFactory(pointsProvider, productTemplateProvider, cacheProvider);
  }

  /**
   * Despite their names, these parameters receive resolved instances, forwarded in the same order:
   * points repo, remote repo, cache.
   */
  public static CachingProductTemplateRepo newInstance(DataScienceProductTemplateRepo pointsProvider,
      RemoteProductTemplateRepo productTemplateProvider,
      ProductTemplateCache cacheProvider) {
    return new CachingProductTemplateRepo(pointsProvider, productTemplateProvider, cacheProvider);
  }
}
