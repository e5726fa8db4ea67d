/*
 * Supplies the string that AppConstants.getSubstrateUrl returns through one lazily created factory
 * instance, and turns null into a NullPointerException.
 */
package com.zenvavex.goat.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StringValueTenFactory implements Factory<String> {
  /**
   * The holder is initialized on first use by create, so the shared instance is only built once
   * something asks for this factory.
   */
  private static final class InstanceHolder {
    private static final StringValueTenFactory INSTANCE = new StringValueTenFactory();

    static StringValueTenFactory getInstance() {
      return INSTANCE;
    }
  }

  public static StringValueTenFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provideStringValueTen() {
    return Preconditions.checkNotNullFromProvides(AppConstants.getSubstrateUrl());
  }

  @Override
  public String get() {
    return provideStringValueTen();
  }
}
