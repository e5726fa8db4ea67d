/*
 * Supplies AppConstants.getCredentialCodeOne on every get and throws NullPointerException if the
 * getter returns null.
 */
package com.zenvavex.goat.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StringValueFactory implements Factory<String> {
  public static String provideStringValue() {
    return Preconditions.checkNotNullFromProvides(AppConstants.getCredentialCodeOne());
  }

  @Override
  public String get() {
    return provideStringValue();
  }
}
