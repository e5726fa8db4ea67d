package com.zenvavex.goat.dagger;

import dagger.internal.Factory;
import dagger.internal.f;

/**
 * Static access only; it reads AppConstants.getCookieLawHost through f.e.
 */
public final class StringValueFourFactory implements Factory<String> {
  public static String provideStringValueFour() {
    return f.e(AppConstants.getCookieLawHost());
  }
}
