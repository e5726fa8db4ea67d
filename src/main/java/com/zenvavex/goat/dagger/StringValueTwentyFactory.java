/*
 * Supplies AppConstants.getAppVersion through one shared stateless factory. get calls the getter
 * again each time and turns null into a NullPointerException.
 */
package com.zenvavex.goat.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StringValueTwentyFactory implements Factory<String> {
  /**
   * The nested holder is initialized only when create first runs, which gives one INSTANCE without
   * synchronization code.
   */
  private static final class InstanceHolder {
    private static final StringValueTwentyFactory INSTANCE = new StringValueTwentyFactory();

    static StringValueTwentyFactory getInstance() {
      return INSTANCE;
    }
  }

  public static StringValueTwentyFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provideStringValueTwenty() {
    return Preconditions.checkNotNullFromProvides(AppConstants.getAppVersion());
  }

  @Override
  public String get() {
    return provideStringValueTwenty();
  }
}
