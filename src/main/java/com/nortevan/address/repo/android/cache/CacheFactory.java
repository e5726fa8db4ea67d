/*
 * Supplies AndroidStateCache instances for Dagger: create returns one shared factory held by a
 * holder class loaded on first use, and each get builds a new cache.
 */
package com.nortevan.address.repo.android.cache;

import dagger.internal.Factory;

public final class CacheFactory implements Factory<AndroidStateCache> {
  @Override
  public AndroidStateCache get() {
    return newInstance();
  }

  public static CacheFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AndroidStateCache newInstance() {
    return new AndroidStateCache();
  }

  private static final class InstanceHolder {
    private static final CacheFactory INSTANCE = new CacheFactory();
  }
}
