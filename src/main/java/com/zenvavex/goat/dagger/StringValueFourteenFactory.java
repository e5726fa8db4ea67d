/*
 * Supplies AppConstants.getDefaultEmptyValue on each get. Only null is rejected, with a
 * NullPointerException, so any non-null string passes through.
 */
package com.zenvavex.goat.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StringValueFourteenFactory implements Factory<String> {
  public static String provideStringValueFourteen() {
    return Preconditions.checkNotNullFromProvides(AppConstants.getDefaultEmptyValue());
  }

  @Override
  public String get() {
    return provideStringValueFourteen();
  }
}
