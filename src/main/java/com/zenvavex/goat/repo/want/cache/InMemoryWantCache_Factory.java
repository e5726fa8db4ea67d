/*
 * Creates InMemoryWantCache objects that need no dependencies. create returns one shared factory
 * held in InstanceHolder, while get() and newInstance make a new, separate cache on every call.
 */
package com.zenvavex.goat.repo.want.cache;

import dagger.internal.Factory;

public final class InMemoryWantCache_Factory implements Factory<InMemoryWantCache> {
  private static final class InstanceHolder {
    private static final InMemoryWantCache_Factory INSTANCE = new InMemoryWantCache_Factory();
  }

  @Override
  public InMemoryWantCache get() {
    return newInstance();
  }

  public static InMemoryWantCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InMemoryWantCache newInstance() {
    return new InMemoryWantCache();
  }
}
