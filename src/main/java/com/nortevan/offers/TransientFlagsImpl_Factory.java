/*
 * Makes TransientFlagsImpl objects. create() returns one shared factory held in a nested class,
 * while get() and newInstance() build a new object on every call, so any caching is left to the
 * caller.
 */
package com.nortevan.offers;

import dagger.internal.Factory;

public final class TransientFlagsImpl_Factory implements Factory<TransientFlagsImpl> {
  public static TransientFlagsImpl_Factory create() {
    return TransientFlagsImpl_Factory.InstanceHolder.INSTANCE;
  }

  public static TransientFlagsImpl newInstance() {
    return new TransientFlagsImpl();
  }

  @Override
  public TransientFlagsImpl get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final TransientFlagsImpl_Factory INSTANCE = new TransientFlagsImpl_Factory();
  }
}
