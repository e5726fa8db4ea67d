/*
 * Supplies AppConstants.getAltEmptyValue on every get. Only a null value is rejected, with a
 * NullPointerException.
 */
package com.zenvavex.goat.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StringValueSixteenFactory implements Factory<String> {
  public static String provideStringValueSixteen() {
    return Preconditions.checkNotNullFromProvides(AppConstants.getAltEmptyValue());
  }

  @Override
  public String get() {
    return provideStringValueSixteen();
  }
}
