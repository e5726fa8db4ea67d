/*
 * Supplies AddressItemStore objects, building a new one on each get or newInstance call; create
 * returns one stateless factory held in a nested class that the JVM initializes lazily on first
 * use.
 */
package com.zenvavex.goat.addressforms.domain.context;

import dagger.internal.Factory;

public final class ContextHolderFactory implements Factory<AddressItemStore> {
  @Override
  public AddressItemStore get() {
    return newInstance();
  }

  public static ContextHolderFactory create() {
    return InstanceHolder.getInstance();
  }

  public static AddressItemStore newInstance() {
    return new AddressItemStore();
  }

  private static final class InstanceHolder {
    private static final ContextHolderFactory INSTANCE = new ContextHolderFactory();

    static ContextHolderFactory getInstance() {
      return INSTANCE;
    }
  }
}
