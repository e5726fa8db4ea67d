/*
 * Supplies AppConstants.getServiceToken as a String binding through one shared instance and turns
 * a null value into a NullPointerException.
 */
package com.zenvavex.goat.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigValueTwoFactory implements Factory<String> {
  /**
   * This holder is initialized on the first create call and only once, so every create returns the
   * same object.
   */
  private static final class InstanceHolder {
    private static final ConfigValueTwoFactory INSTANCE = new ConfigValueTwoFactory();

    static ConfigValueTwoFactory getInstance() {
      return INSTANCE;
    }
  }

  public static ConfigValueTwoFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provideConfigValueTwo() {
    return Preconditions.checkNotNullFromProvides(AppConstants.getServiceToken());
  }

  @Override
  public String get() {
    return provideConfigValueTwo();
  }
}
