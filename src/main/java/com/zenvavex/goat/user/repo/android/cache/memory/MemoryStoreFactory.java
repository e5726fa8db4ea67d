/*
 * Creates InMemoryUserCache instances for Dagger without any inputs. Each get() or newInstance()
 * call returns a new cache, while create() hands back a single factory object that InstanceHolder
 * builds on first use.
 */
package com.zenvavex.goat.user.repo.android.cache.memory;

import dagger.internal.Factory;

public final class MemoryStoreFactory implements Factory<InMemoryUserCache> {
  @Override
  public InMemoryUserCache get() {
    return newInstance();
  }

  public static MemoryStoreFactory create() {
    return InstanceHolder.getInstance();
  }

  public static InMemoryUserCache newInstance() {
    return new InMemoryUserCache();
  }

  private static final class InstanceHolder {
    private static final MemoryStoreFactory INSTANCE = new MemoryStoreFactory();

    static MemoryStoreFactory getInstance() {
      return INSTANCE;
    }
  }
}
