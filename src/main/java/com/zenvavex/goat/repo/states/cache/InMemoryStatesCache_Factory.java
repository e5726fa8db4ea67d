/*
 * Creates InMemoryStatesCache objects that need no dependencies. The factory itself is one
 * instance, created on first use through InstanceHolder, while get() builds a new cache on every
 * call.
 */
package com.zenvavex.goat.repo.states.cache;

import dagger.internal.Factory;

public final class InMemoryStatesCache_Factory implements Factory<InMemoryStatesCache> {
  private static final class InstanceHolder {
    private static final InMemoryStatesCache_Factory INSTANCE = new InMemoryStatesCache_Factory();
  }

  @Override
  public InMemoryStatesCache get() {
    return newInstance();
  }

  public static InMemoryStatesCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InMemoryStatesCache newInstance() {
    return new InMemoryStatesCache();
  }
}
