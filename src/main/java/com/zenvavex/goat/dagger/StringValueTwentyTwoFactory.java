/*
 * Supplies AppConstants.getSupportRequestUrl on each get. Nothing is cached, and a null value
 * throws NullPointerException.
 */
package com.zenvavex.goat.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StringValueTwentyTwoFactory implements Factory<String> {
  public static String provideStringValueTwentyTwo() {
    return Preconditions.checkNotNullFromProvides(AppConstants.getSupportRequestUrl());
  }

  @Override
  public String get() {
    return provideStringValueTwentyTwo();
  }
}
