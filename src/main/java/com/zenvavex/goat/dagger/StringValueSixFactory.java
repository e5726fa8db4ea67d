/*
 * Supplies AppConstants.getSecretToken on each get and turns null into a NullPointerException.
 * This factory has no shared instance.
 */
package com.zenvavex.goat.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StringValueSixFactory implements Factory<String> {
  public static String provideStringValueSix() {
    return Preconditions.checkNotNullFromProvides(AppConstants.getSecretToken());
  }

  @Override
  public String get() {
    return provideStringValueSix();
  }
}
