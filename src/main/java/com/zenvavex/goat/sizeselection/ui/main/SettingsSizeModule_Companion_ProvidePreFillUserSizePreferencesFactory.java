/*
 * Supplies the Boolean that controls whether user size preferences are pre-filled, reading it from
 * the companion object of SettingsSizeModule. The factory holds no state, so create always returns
 * one shared instance. get still asks the companion again on each call.
 */
package com.zenvavex.goat.sizeselection.ui.main;

import dagger.internal.Factory;

public final class SettingsSizeModule_Companion_ProvidePreFillUserSizePreferencesFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return providePreFillUserSizePreferences();
  }

  public static SettingsSizeModule_Companion_ProvidePreFillUserSizePreferencesFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean providePreFillUserSizePreferences() {
    return SettingsSizeModule.Companion.providePreFillUserSizePreferences();
  }

  /**
   * The holder class delays building the shared instance until create first touches it. JVM class
   * initialization ensures it is built once, even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final SettingsSizeModule_Companion_ProvidePreFillUserSizePreferencesFactory INSTANCE = new SettingsSizeModule_Companion_ProvidePreFillUserSizePreferencesFactory();
  }
}
