/*
 * Supplies AppConstants.getChecksumKey as a String binding, recomputed on each get and checked
 * against null.
 */
package com.zenvavex.goat.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StringValueSevenFactory implements Factory<String> {
  private static final class InstanceHolder {
    private static final StringValueSevenFactory INSTANCE = new StringValueSevenFactory();

    static StringValueSevenFactory getInstance() {
      return INSTANCE;
    }
  }

  /**
   * Always returns the holder's single instance, though the implicit public constructor can still
   * make others.
   */
  public static StringValueSevenFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provideStringValueSeven() {
    return Preconditions.checkNotNullFromProvides(AppConstants.getChecksumKey());
  }

  @Override
  public String get() {
    return provideStringValueSeven();
  }
}
