/*
 * Supplies AppConstants.getAppPackageName each time get runs and turns a null value into a
 * NullPointerException.
 */
package com.zenvavex.goat.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StringValueNineteenFactory implements Factory<String> {
  public static String provideStringValueNineteen() {
    return Preconditions.checkNotNullFromProvides(AppConstants.getAppPackageName());
  }

  @Override
  public String get() {
    return provideStringValueNineteen();
  }
}
