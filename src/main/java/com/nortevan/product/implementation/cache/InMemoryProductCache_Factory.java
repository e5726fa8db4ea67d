/*
 * Supplies InMemoryProductCache instances, which need no dependencies, so one shared factory
 * object serves all callers.
 */
package com.nortevan.product.implementation.cache;

import dagger.internal.Factory;

public final class InMemoryProductCache_Factory implements Factory<InMemoryProductCache> {
  @Override
  public InMemoryProductCache get() {
    // Each call builds a new cache. A single shared cache has to come from scoping outside this
    // factory.
    return newInstance();
  }

  public static InMemoryProductCache_Factory create() {
    // Returns the same factory object every time. The JVM initialises InstanceHolder once, on
    // first access, and does so thread-safely.
    return InMemoryProductCache_Factory.InstanceHolder.INSTANCE;
  }

  public static InMemoryProductCache newInstance() {
    return new InMemoryProductCache();
  }

  private static final class InstanceHolder {
    private static final InMemoryProductCache_Factory INSTANCE = new InMemoryProductCache_Factory();
  }
}
