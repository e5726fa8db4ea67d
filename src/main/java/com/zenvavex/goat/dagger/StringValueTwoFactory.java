/*
 * Supplies an AppConstants string on each get and throws NullPointerException if it comes back
 * null.
 */
package com.zenvavex.goat.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StringValueTwoFactory implements Factory<String> {
  public static String provideStringValueTwo() {
    return Preconditions.checkNotNullFromProvides(AppConstants.getCookieLawDomainId());
  }

  @Override
  public String get() {
    return provideStringValueTwo();
  }
}
