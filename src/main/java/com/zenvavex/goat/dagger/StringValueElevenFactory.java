/*
 * Supplies AppConstants.getOrgKeyAlias on each get and turns a null result into a
 * NullPointerException. There is no create method.
 */
package com.zenvavex.goat.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StringValueElevenFactory implements Factory<String> {
  public static String provideStringValueEleven() {
    return Preconditions.checkNotNullFromProvides(AppConstants.getOrgKeyAlias());
  }

  @Override
  public String get() {
    return provideStringValueEleven();
  }
}
