/*
 * Supplies the pre-fill user size preferences flag by calling the static method on
 * SettingsSizeModule directly. create returns one stateless shared instance, and get reads the
 * flag again on every call.
 */
package com.zenvavex.goat.sizeselection.ui.main;

import dagger.internal.Factory;

public final class SettingsSizeModule_ProvidePreFillUserSizePreferencesFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return providePreFillUserSizePreferences();
  }

  public static SettingsSizeModule_ProvidePreFillUserSizePreferencesFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean providePreFillUserSizePreferences() {
    return SettingsSizeModule.providePreFillUserSizePreferences();
  }

  /**
   * The instance is created only when create first loads this holder, and class initialization
   * ensures that happens a single time.
   */
  private static final class InstanceHolder {
    private static final SettingsSizeModule_ProvidePreFillUserSizePreferencesFactory INSTANCE = new SettingsSizeModule_ProvidePreFillUserSizePreferencesFactory();
  }
}
