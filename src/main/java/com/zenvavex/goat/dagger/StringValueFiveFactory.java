/*
 * Supplies AppConstants.getCredentialCodeThree through a shared factory. Each get calls the getter
 * again and turns null into a NullPointerException.
 */
package com.zenvavex.goat.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StringValueFiveFactory implements Factory<String> {
  /**
   * The holder defers building INSTANCE until create is first called, and class initialization
   * runs only once.
   */
  private static final class InstanceHolder {
    private static final StringValueFiveFactory INSTANCE = new StringValueFiveFactory();

    static StringValueFiveFactory getInstance() {
      return INSTANCE;
    }
  }

  public static StringValueFiveFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provideStringValueFive() {
    return Preconditions.checkNotNullFromProvides(AppConstants.getCredentialCodeThree());
  }

  @Override
  public String get() {
    return provideStringValueFive();
  }
}
