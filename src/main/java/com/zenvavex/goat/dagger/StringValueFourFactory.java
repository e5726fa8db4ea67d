/*
 * Supplies an AppConstants host string on each get and throws NullPointerException on null.
 * Instances come from the implicit constructor.
 */
package com.zenvavex.goat.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StringValueFourFactory implements Factory<String> {
  public static String provideStringValueFour() {
    return Preconditions.checkNotNullFromProvides(AppConstants.getCookieLawHost());
  }

  @Override
  public String get() {
    return provideStringValueFour();
  }
}
