/*
 * Supplies AppConstants.getApiVersionPath as a String binding from one shared factory instance and
 * throws NullPointerException if the value is null.
 */
package com.zenvavex.goat.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StringValueFifteenFactory implements Factory<String> {
  /**
   * The holder loads on the first create call, and JVM class initialization makes INSTANCE a
   * single object without locking.
   */
  private static final class InstanceHolder {
    private static final StringValueFifteenFactory INSTANCE = new StringValueFifteenFactory();

    static StringValueFifteenFactory getInstance() {
      return INSTANCE;
    }
  }

  public static StringValueFifteenFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provideStringValueFifteen() {
    return Preconditions.checkNotNullFromProvides(AppConstants.getApiVersionPath());
  }

  @Override
  public String get() {
    return provideStringValueFifteen();
  }
}
