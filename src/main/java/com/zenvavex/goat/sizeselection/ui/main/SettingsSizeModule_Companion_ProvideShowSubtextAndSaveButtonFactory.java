/*
 * Supplies the Boolean that decides whether the subtext and save button are shown, reading it from
 * the companion object of SettingsSizeModule. create always returns one stateless shared instance.
 * get asks the companion for the value on every call.
 */
package com.zenvavex.goat.sizeselection.ui.main;

import dagger.internal.Factory;

public final class SettingsSizeModule_Companion_ProvideShowSubtextAndSaveButtonFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideShowSubtextAndSaveButton();
  }

  public static SettingsSizeModule_Companion_ProvideShowSubtextAndSaveButtonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideShowSubtextAndSaveButton() {
    return SettingsSizeModule.Companion.provideShowSubtextAndSaveButton();
  }

  /**
   * Lazily holds the single factory instance; JVM class initialization builds it once, the first
   * time create runs.
   */
  private static final class InstanceHolder {
    private static final SettingsSizeModule_Companion_ProvideShowSubtextAndSaveButtonFactory INSTANCE = new SettingsSizeModule_Companion_ProvideShowSubtextAndSaveButtonFactory();
  }
}
