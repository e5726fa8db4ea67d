/*
 * Dagger factory for a String taken from AppConstants.getRegionChina() and rejected if null.
 * create() always returns the one shared stateless instance.
 */
package com.zenvavex.goat.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StringFactory implements Factory<String> {
  @Override
  public String get() {
    return provideString();
  }

  public static StringFactory create() {
    return SingletonHolder.get();
  }

  public static String provideString() {
    return Preconditions.checkNotNullFromProvides(AppConstants.getRegionChina());
  }

  /**
   * Holder idiom: the single instance is built when this nested class first loads, which happens
   * on the first create() call.
   */
  private static final class SingletonHolder {
    private static final StringFactory instance = new StringFactory();

    static StringFactory get() {
      return instance;
    }
  }
}
