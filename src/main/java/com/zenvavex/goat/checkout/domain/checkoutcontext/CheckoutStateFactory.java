/*
 * Supplies CheckoutCache objects, which need no dependencies. create always returns one shared
 * factory held in InstanceHolder, but each get still constructs a new CheckoutCache.
 */
package com.zenvavex.goat.checkout.domain.checkoutcontext;

import dagger.internal.Factory;

public final class CheckoutStateFactory implements Factory<CheckoutCache> {
  @Override
  public CheckoutCache get() {
    return newInstance();
  }

  public static CheckoutStateFactory create() {
    return InstanceHolder.instance();
  }

  public static CheckoutCache newInstance() {
    return new CheckoutCache();
  }

  // Holds the single shared factory instance
  private static final class InstanceHolder {
    /**
     * The JVM initializes this field on the first access to InstanceHolder, so the shared factory
     * is created lazily, exactly once, without explicit locking.
     */
    private static final CheckoutStateFactory INSTANCE = new CheckoutStateFactory();

    static CheckoutStateFactory instance() {
      return INSTANCE;
    }
  }
}
