/*
 * Supplies AppConstants.getCredentialCodeTwo on each get and turns a null result into a
 * NullPointerException.
 */
package com.zenvavex.goat.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StringValueThreeFactory implements Factory<String> {
  public static String provideStringValueThree() {
    return Preconditions.checkNotNullFromProvides(AppConstants.getCredentialCodeTwo());
  }

  @Override
  public String get() {
    return provideStringValueThree();
  }
}
