/*
 * Supplies one AppConstants string on each get and throws NullPointerException on null. There is
 * no create method, so instances come from the default constructor.
 */
package com.zenvavex.goat.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StringValueEightFactory implements Factory<String> {
  public static String provideStringValueEight() {
    return Preconditions.checkNotNullFromProvides(AppConstants.getPayPalUrl());
  }

  @Override
  public String get() {
    return provideStringValueEight();
  }
}
