/*
 * Supplies an AppConstants string on each get, unchanged and uncached, and turns null into a
 * NullPointerException.
 */
package com.zenvavex.goat.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StringValueTwentyOneFactory implements Factory<String> {
  public static String provideStringValueTwentyOne() {
    return Preconditions.checkNotNullFromProvides(AppConstants.getBlackFridayFaqUrl());
  }

  @Override
  public String get() {
    return provideStringValueTwentyOne();
  }
}
