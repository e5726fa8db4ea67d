/*
 * Supplies InMemoryOrderCache instances from one shared stateless factory that has no
 * dependencies, so every create() returns the same factory.
 */
package com.zenvavex.goat.repo.order.cache;

import dagger.internal.Factory;

public final class InMemoryOrderCache_Factory implements Factory<InMemoryOrderCache> {
  /**
   * Each call returns a new cache object.
   */
  @Override
  public InMemoryOrderCache get() {
    return newInstance();
  }

  public static InMemoryOrderCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InMemoryOrderCache newInstance() {
    return new InMemoryOrderCache();
  }

  private static final class InstanceHolder {
    private static final InMemoryOrderCache_Factory INSTANCE = new InMemoryOrderCache_Factory();
  }
}
