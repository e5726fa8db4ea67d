/*
 * Produces RealProductInventoryFetcher objects from four providers: a ProductRepository, a
 * ProductTemplateRepository, a ProductInventoryCache and an AnalyticsListener. The create method
 * only captures the providers. The get method resolves each provider on every call and passes the
 * results to newInstance, which hands them unchanged to the fetcher constructor.
 */
package com.nortevan.product.implementation;

import com.zenvavex.goat.analytics.AnalyticsListener;
import com.cyrenix.goat.product.template.repo.ProductTemplateRepository;
import com.nortevan.product.core.ProductInventoryCache;
import com.nortevan.product.core.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealProductInventoryFetcher_Factory implements Factory<RealProductInventoryFetcher> {
  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<ProductTemplateRepository> productTemplateRepositoryProvider;

  /**
   * Provides the inventory cache and is resolved once per get call. Fetchers share one cache only
   * if this provider keeps returning the same instance.
   */
  private final Provider<ProductInventoryCache> domainCacheProvider;

  private final Provider<AnalyticsListener> analyticsLoggerProvider;

  public RealProductInventoryFetcher_Factory(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<ProductTemplateRepository> productTemplateRepositoryProvider,
      Provider<ProductInventoryCache> domainCacheProvider,
      Provider<AnalyticsListener> analyticsLoggerProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.productTemplateRepositoryProvider = productTemplateRepositoryProvider;
    this.domainCacheProvider = domainCacheProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  @Override
  public RealProductInventoryFetcher get() {
    return newInstance(productRepositoryProvider.get(), productTemplateRepositoryProvider.get(), domainCacheProvider.get(), analyticsLoggerProvider.get());
  }

  public static RealProductInventoryFetcher_Factory create(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<ProductTemplateRepository> productTemplateRepositoryProvider,
      Provider<ProductInventoryCache> domainCacheProvider,
      Provider<AnalyticsListener> analyticsLoggerProvider) {
    return new RealProductInventoryFetcher_Factory(productRepositoryProvider, productTemplateRepositoryProvider, domainCacheProvider, analyticsLoggerProvider);
  }

  /**
   * Lets a caller with ready dependencies build a fetcher directly, bypassing the providers.
   */
  public static RealProductInventoryFetcher newInstance(ProductRepository productRepository,
      ProductTemplateRepository productTemplateRepository, ProductInventoryCache domainCache,
      AnalyticsListener analyticsLogger) {
    return new RealProductInventoryFetcher(productRepository, productTemplateRepository, domainCache, analyticsLogger);
  }
}
