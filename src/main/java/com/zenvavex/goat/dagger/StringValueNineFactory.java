/*
 * Supplies AppConstants.getKeyAlias again on every get and throws NullPointerException if the
 * getter yields null.
 */
package com.zenvavex.goat.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StringValueNineFactory implements Factory<String> {
  public static String provideStringValueNine() {
    return Preconditions.checkNotNullFromProvides(AppConstants.getKeyAlias());
  }

  @Override
  public String get() {
    return provideStringValueNine();
  }
}
