/*
 * Dagger factory for InMemoryProductTemplateCache. get() and newInstance() construct a new cache
 * on every call. getInstance() returns one shared factory, created lazily through the holder
 * idiom.
 */
package com.zenvavex.goat.product.template.repo.android.cache;

import dagger.internal.Factory;

public final class ProductCacheFactory implements Factory<InMemoryProductTemplateCache> {
  @Override
  public InMemoryProductTemplateCache get() {
    return newInstance();
  }

  public static ProductCacheFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static InMemoryProductTemplateCache newInstance() {
    return new InMemoryProductTemplateCache();
  }

  private static final class InstanceHolder {
    private static final ProductCacheFactory INSTANCE = new ProductCacheFactory();
  }
}
