/*
 * Supplies SingleOrderCache instances from one shared stateless factory; with no dependencies, the
 * factory itself needs no per-caller state.
 */
package com.zenvavex.goat.repo.order.cache;

import dagger.internal.Factory;

public final class SingleOrderCache_Factory implements Factory<SingleOrderCache> {
  /**
   * Each call returns a new cache object.
   */
  @Override
  public SingleOrderCache get() {
    return newInstance();
  }

  public static SingleOrderCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SingleOrderCache newInstance() {
    return new SingleOrderCache();
  }

  private static final class InstanceHolder {
    private static final SingleOrderCache_Factory INSTANCE = new SingleOrderCache_Factory();
  }
}
