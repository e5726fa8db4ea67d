/*
 * Supplies ProductInventoryDomainCache instances, which need no dependencies, through one shared
 * factory kept in a lazily loaded holder class.
 */
package com.nortevan.product.implementation.cache;

import dagger.internal.Factory;

public final class ProductInventoryDomainCache_Factory implements Factory<ProductInventoryDomainCache> {
  @Override
  public ProductInventoryDomainCache get() {
    // Each call returns a new cache. Sharing one has to come from scoping outside this factory.
    return newInstance();
  }

  public static ProductInventoryDomainCache_Factory create() {
    // Always returns the same factory object. The JVM initialises InstanceHolder once, on first
    // use, and does so thread-safely.
    return ProductInventoryDomainCache_Factory.InstanceHolder.INSTANCE;
  }

  public static ProductInventoryDomainCache newInstance() {
    return new ProductInventoryDomainCache();
  }

  private static final class InstanceHolder {
    private static final ProductInventoryDomainCache_Factory INSTANCE = new ProductInventoryDomainCache_Factory();
  }
}
