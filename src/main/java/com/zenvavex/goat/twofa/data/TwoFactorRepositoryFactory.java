/*
 * Dagger provider whose get() builds a new TwoFaCache on every call, while create() returns one
 * shared factory held in a lazily loaded nested class.
 */
package com.zenvavex.goat.twofa.data;

import dagger.internal.Factory;

public final class TwoFactorRepositoryFactory implements Factory<TwoFaCache> {
  @Override
  public TwoFaCache get() {
    return newInstance();
  }

  public static TwoFactorRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TwoFaCache newInstance() {
    return new TwoFaCache();
  }

  /**
   * Loaded on the first create() call, so JVM class initialisation builds the single instance
   * without explicit locking.
   */
  private static final class InstanceHolder {
    private static final TwoFactorRepositoryFactory INSTANCE = new TwoFactorRepositoryFactory();
  }
}
