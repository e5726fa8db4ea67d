/*
 * Supplies AppConstants.getApiBaseUrl as a String binding through a single shared factory and
 * turns null into a NullPointerException.
 */
package com.zenvavex.goat.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StringValueThirteenFactory implements Factory<String> {
  private static final class InstanceHolder {
    private static final StringValueThirteenFactory INSTANCE = new StringValueThirteenFactory();

    static StringValueThirteenFactory getInstance() {
      return INSTANCE;
    }
  }

  public static StringValueThirteenFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Because the method is static, the value can be obtained without any factory instance; it reads
   * AppConstants on every call.
   */
  public static String provideStringValueThirteen() {
    return Preconditions.checkNotNullFromProvides(AppConstants.getApiBaseUrl());
  }

  @Override
  public String get() {
    return provideStringValueThirteen();
  }
}
