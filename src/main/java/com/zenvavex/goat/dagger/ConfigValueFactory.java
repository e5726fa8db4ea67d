/*
 * Supplies a string from AppConstants as a Dagger String factory and shares one stateless instance
 * through a lazily initialized holder class.
 */
package com.zenvavex.goat.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigValueFactory implements Factory<String> {
  /**
   * The JVM initializes this holder on the first create call, so INSTANCE is built once without
   * locking.
   */
  private static final class InstanceHolder {
    private static final ConfigValueFactory INSTANCE = new ConfigValueFactory();

    static ConfigValueFactory getInstance() {
      return INSTANCE;
    }
  }

  public static ConfigValueFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provideConfigValue() {
    return Preconditions.checkNotNullFromProvides(AppConstants.getAffirmApiUrl());
  }

  @Override
  public String get() {
    return provideConfigValue();
  }
}
